package io.privonor.wave;

public final class R {
    public static final class anim {
        public static final int end_to_start_transition = 2130771996;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bannerSize = 2130968702;
        public static final int placementId = 2130969356;

        private attr() {
        }
    }

    public static final class bool {
        public static final int privonor_isTablet = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static final int privonorColor = 2131099680;
        public static final int privonorLayer2Background = 2131099681;
        public static final int privonorTCFGreyColor = 2131099682;
        public static final int privonorTcfAcceptBackgroundColor = 2131099683;
        public static final int privonorTcfChangeChoicesTextColor = 2131099684;
        public static final int privonorWaveBlack = 2131099685;
        public static final int privonorWaveWhite = 2131099686;

        private color() {
        }
    }

    public static final class dimen {
        public static final int privonor_wave_buffer_text_padding_bottom = 2131165278;
        public static final int privonor_wave_buffer_text_padding_top = 2131165279;
        public static final int privonor_wave_info_layout_padding = 2131165280;
        public static final int privonor_wave_right_left_controller_margin = 2131165281;
        public static final int privonor_wave_start_logo_margin = 2131165282;
        public static final int privonor_wave_top_controller_margin = 2131165283;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int privonor_arrow_down = 2131230818;
        public static final int privonor_arrow_right = 2131230819;
        public static final int privonor_btn_mute_24 = 2131230820;
        public static final int privonor_btn_unmute_white = 2131230821;
        public static final int privonor_button_blue = 2131230822;
        public static final int privonor_button_rounded_transparent = 2131230823;
        public static final int privonor_circular_progress = 2131230824;
        public static final int privonor_left_rounded_half_transparent = 2131230825;
        public static final int privonor_rounded_shape_grey = 2131230826;
        public static final int privonor_rounded_transparent = 2131230827;
        public static final int privonor_top_rounded = 2131230828;
        public static final int ic_privonor_full_ad_close = 2131231148;
        public static final int ic_privonor_full_ad_fast_forward = 2131231149;
        public static final int ic_privonor_full_ad_info = 2131231150;
        public static final int ic_privonor_full_ad_logo = 2131231151;
        public static final int ic_privonor_full_ad_skip = 2131231152;
        public static final int ic_privonor_shield = 2131231153;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accept_all_button = 2131361807;
        public static final int accept_button = 2131361808;
        public static final int ad_container = 2131361867;
        public static final int ad_image_holder = 2131361871;
        public static final int ad_pref_desc = 2131361874;
        public static final int ad_pref_list = 2131361875;
        public static final int ad_pref_title = 2131361876;
        public static final int bottom_container = 2131361971;
        public static final int bottom_sheet_info = 2131361972;
        public static final int bottom_sheet_info_container = 2131361973;
        public static final int bottom_sheet_info_layout = 2131361974;
        public static final int bottom_sheet_logo = 2131361975;
        public static final int button_about = 2131361992;
        public static final int button_system_info = 2131361993;
        public static final int change_choices = 2131362001;
        public static final int close = 2131362015;
        public static final int close_sheet = 2131362018;
        public static final int collapsible_container = 2131362021;
        public static final int confirm_choices = 2131362034;
        public static final int consent_based_purposes_desc = 2131362036;
        public static final int consent_based_purposes_title = 2131362037;
        public static final int consent_container = 2131362038;
        public static final int consent_features_desc = 2131362039;
        public static final int consent_features_title = 2131362040;
        public static final int consent_illustrations = 2131362041;
        public static final int consent_legitimate_desc = 2131362042;
        public static final int consent_legitimate_title = 2131362043;
        public static final int consent_scrollable_container = 2131362044;
        public static final int consent_special_features_desc = 2131362045;
        public static final int consent_special_features_title = 2131362046;
        public static final int consent_special_purposes_desc = 2131362047;
        public static final int consent_special_purposes_title = 2131362048;
        public static final int countdown_close = 2131362057;
        public static final int data_category_description = 2131362064;
        public static final int data_category_list = 2131362065;
        public static final int data_category_text_button = 2131362066;
        public static final int data_category_title = 2131362067;
        public static final int detail_desc = 2131362080;
        public static final int expandable_indicator = 2131362158;
        public static final int iab_tcf_partner_header = 2131362222;
        public static final int info = 2131362233;
        public static final int info_container = 2131362234;
        public static final int info_layout = 2131362235;
        public static final int install_prompt = 2131362248;
        public static final int item_switch = 2131362257;
        public static final int item_title = 2131362258;
        public static final int layer_title = 2131362265;
        public static final int leaderboard = 2131362267;
        public static final int learn_more = 2131362268;
        public static final int legitimate_desc = 2131362271;
        public static final int legitimate_explanation_button = 2131362272;
        public static final int legitimate_interest_container = 2131362273;
        public static final int legitimate_interest_switch = 2131362274;
        public static final int legitimate_interest_title = 2131362275;
        public static final int legitimate_interest_toggle_container = 2131362276;
        public static final int legitimate_list_desc = 2131362277;
        public static final int license_webview = 2131362278;
        public static final int loader = 2131362286;
        public static final int loader_progress = 2131362287;
        public static final int loader_text = 2131362288;
        public static final int logo = 2131362289;
        public static final int main_container = 2131362290;
        public static final int main_screen_description = 2131362291;
        public static final int mobile_leaderboard = 2131362450;
        public static final int mrec = 2131362460;
        public static final int mute = 2131362488;
        public static final int partner_list = 2131362524;
        public static final int partner_privacy_policy_button = 2131362525;
        public static final int progress = 2131362537;
        public static final int shield = 2131362587;
        public static final int skip_video = 2131362598;
        public static final int toggle_container = 2131362676;
        public static final int vendor_purpose = 2131362698;
        public static final int video_install_button_container = 2131362700;
        public static final int video_install_button_icon = 2131362701;
        public static final int video_install_button_icon_container = 2131362702;
        public static final int video_install_button_text = 2131362703;
        public static final int video_player = 2131362704;
        public static final int video_player_view = 2131362705;
        public static final int view_progress_bar = 2131362707;
        public static final int view_progress_text = 2131362708;
        public static final int withdraw_consent = 2131362719;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_privonor_tcf = 2131558428;
        public static final int activity_license = 2131558430;
        public static final int activity_wave_ad_view = 2131558431;
        public static final int privonor_bottom_sheet = 2131558436;
        public static final int dialog_advertising_preferences = 2131558485;
        public static final int dialog_tcf_learn_more = 2131558486;
        public static final int dialog_tcf_partner = 2131558487;
        public static final int dialog_tcf_partner_data_categories = 2131558488;
        public static final int item_ad_pref_title = 2131558515;
        public static final int item_additional_vendor_partner = 2131558516;
        public static final int item_data_category = 2131558517;
        public static final int item_expandable_toggle = 2131558518;
        public static final int item_partner_detail = 2131558519;
        public static final int item_partners = 2131558520;
        public static final int vast_player_2 = 2131558678;
        public static final int vast_player_count_down = 2131558679;

        private layout() {
        }
    }

    public static final class raw {
        public static final int mraid = 2131820550;
        public static final int omsdk_v1 = 2131820551;

        private raw() {
        }
    }

    public static final class string {
        public static final int privonor_about_this_ad = 2131886115;
        public static final int privonor_system_info = 2131886116;
        public static final int consent_accept_all_button = 2131886242;
        public static final int consent_ad_preferences_enable_all_toggle = 2131886243;
        public static final int consent_ad_preferences_general_info = 2131886244;
        public static final int consent_ad_preferences_title = 2131886245;
        public static final int consent_categories_of_data_button = 2131886246;
        public static final int consent_confirm_choices_button = 2131886247;
        public static final int consent_consent_based_purposes = 2131886248;
        public static final int consent_data_categories_title = 2131886249;
        public static final int consent_data_retention_info = 2131886250;
        public static final int consent_features_section_header = 2131886251;
        public static final int consent_iab_partners_section_header = 2131886252;
        public static final int consent_illustrations = 2131886253;
        public static final int consent_layer_one_accept_button = 2131886254;
        public static final int consent_layer_one_publisher_privacy_policy_url = 2131886255;
        public static final int consent_layer_one_see_more_button = 2131886256;
        public static final int consent_layer_one_title = 2131886257;
        public static final int consent_learn_more_button = 2131886258;
        public static final int consent_learn_more_pp_button = 2131886259;
        public static final int consent_legitimate_interest = 2131886260;
        public static final int consent_legitimate_interest_description = 2131886261;
        public static final int consent_legitimate_interest_section_header = 2131886262;
        public static final int consent_legitimate_interest_toggle = 2131886263;
        public static final int consent_number_of_vendors_per_purpose = 2131886264;
        public static final int consent_other_partners_section_header = 2131886265;
        public static final int consent_partners_description = 2131886266;
        public static final int consent_partners_legitimate_interest_description = 2131886267;
        public static final int consent_partners_legitimate_interest_explanation = 2131886268;
        public static final int consent_partners_title = 2131886269;
        public static final int consent_purposes_section_header = 2131886270;
        public static final int consent_special_features_section_header = 2131886271;
        public static final int consent_special_purposes_section_header = 2131886272;
        public static final int consent_view_partner_pp_button = 2131886273;
        public static final int consent_view_partners_button = 2131886274;
        public static final int consent_withdraw_consent_to_all_button = 2131886275;
        public static final int on_video_install_button_text = 2131886482;

        private string() {
        }
    }

    public static final class style {
        public static final int PrivonorWaveBottomSheetDialogTheme = 2131951616;
        public static final int PrivonorWaveBottomSheetStyle = 2131951617;
        public static final int PrivonorWaveButton = 2131951618;
        public static final int Theme_PrivonorWave = 2131952118;
        public static final int Theme_PrivonorWave_DayNight = 2131952119;
        public static final int Theme_PrivonorWave_DayNight_FullScreen = 2131952120;
        public static final int Theme_PrivonorWave_DialogTheme = 2131952121;
        public static final int Theme_PrivonorWave_FullScreen = 2131952122;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952144;

        private style() {
        }
    }

    public static final class styleable {
        public static final int PrivonorBannerLayout_bannerSize = 0;
        public static final int PrivonorBannerLayout_placementId = 1;
        public static final int[] PrivonorBannerLayout = {R.attr.bannerSize, R.attr.placementId};

        private styleable() {
        }
    }

    private R() {
    }
}
