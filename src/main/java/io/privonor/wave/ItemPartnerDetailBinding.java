/*
 * Holds the views of one partner row: a title with an expand indicator and a switch, then a
 * collapsible section of title and description pairs for consent-based purposes, special purposes,
 * features, special features and legitimate interest, plus a second switch and buttons for data
 * categories, the legitimate interest explanation and the privacy policy. Every view arrives
 * through the constructor and none is checked for null. All fields are final, so one binding stays
 * tied to the views it was built with.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item_partner_detail layout, one IAB vendor row of the partners list.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class ItemPartnerDetailBinding implements ViewBinding {
    /**
     * The row's outermost layout; getRoot hands back this same object.
     */
    public final LinearLayout root;
    /**
     * One of the two LinearLayouts besides root; because the three share a type, only argument
     * order keeps them apart.
     */
    public final LinearLayout collapsibleContainer;
    public final TextView consentBasedPurposesDesc;
    public final TextView consentBasedPurposesTitle;
    public final TextView consentFeaturesDesc;
    public final TextView consentFeaturesTitle;
    public final TextView consentLegitimateDesc;
    public final TextView consentLegitimateTitle;
    public final TextView consentSpecialFeaturesDesc;
    public final TextView consentSpecialFeaturesTitle;
    public final TextView consentSpecialPurposesDesc;
    public final TextView consentSpecialPurposesTitle;
    public final TextView dataCategoryTextButton;
    /**
     * The only ImageView of the row.
     */
    public final ImageView expandableIndicator;
    public final SwitchCompat itemSwitch;
    public final TextView itemTitle;
    public final TextView legitimateExplanationButton;
    public final LinearLayout legitimateInterestContainer;
    /**
     * A separate SwitchCompat from itemSwitch; both have the same type, so the constructor's
     * argument order alone decides which view each field gets.
     */
    public final SwitchCompat legitimateInterestSwitch;
    public final TextView legitimateInterestTitle;
    public final TextView legitimateListDesc;
    public final TextView partnerPrivacyPolicyButton;

    /**
     * After root, parameters follow the field order, which is alphabetical, so each Desc view
     * comes before its Title; swapping two TextView arguments still compiles but binds the wrong
     * views.
     */
    public ItemPartnerDetailBinding(LinearLayout root, LinearLayout collapsibleContainer,
            TextView consentBasedPurposesDesc, TextView consentBasedPurposesTitle,
            TextView consentFeaturesDesc, TextView consentFeaturesTitle,
            TextView consentLegitimateDesc, TextView consentLegitimateTitle,
            TextView consentSpecialFeaturesDesc, TextView consentSpecialFeaturesTitle,
            TextView consentSpecialPurposesDesc, TextView consentSpecialPurposesTitle,
            TextView dataCategoryTextButton, ImageView expandableIndicator,
            SwitchCompat itemSwitch, TextView itemTitle, TextView legitimateExplanationButton,
            LinearLayout legitimateInterestContainer, SwitchCompat legitimateInterestSwitch,
            TextView legitimateInterestTitle, TextView legitimateListDesc,
            TextView partnerPrivacyPolicyButton) {
        this.root = root;
        this.collapsibleContainer = collapsibleContainer;
        this.consentBasedPurposesDesc = consentBasedPurposesDesc;
        this.consentBasedPurposesTitle = consentBasedPurposesTitle;
        this.consentFeaturesDesc = consentFeaturesDesc;
        this.consentFeaturesTitle = consentFeaturesTitle;
        this.consentLegitimateDesc = consentLegitimateDesc;
        this.consentLegitimateTitle = consentLegitimateTitle;
        this.consentSpecialFeaturesDesc = consentSpecialFeaturesDesc;
        this.consentSpecialFeaturesTitle = consentSpecialFeaturesTitle;
        this.consentSpecialPurposesDesc = consentSpecialPurposesDesc;
        this.consentSpecialPurposesTitle = consentSpecialPurposesTitle;
        this.dataCategoryTextButton = dataCategoryTextButton;
        this.expandableIndicator = expandableIndicator;
        this.itemSwitch = itemSwitch;
        this.itemTitle = itemTitle;
        this.legitimateExplanationButton = legitimateExplanationButton;
        this.legitimateInterestContainer = legitimateInterestContainer;
        this.legitimateInterestSwitch = legitimateInterestSwitch;
        this.legitimateInterestTitle = legitimateInterestTitle;
        this.legitimateListDesc = legitimateListDesc;
        this.partnerPrivacyPolicyButton = partnerPrivacyPolicyButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored root with no lookup, the same object on every call.
        return this.root;
    }
}
