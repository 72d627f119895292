package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item_additional_vendor_partner layout, one additional (non-IAB) vendor row.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class ItemAdditionalVendorPartnerBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView expandableIndicator;
    public final SwitchCompat itemSwitch;
    public final TextView itemTitle;
    public final TextView partnerPrivacyPolicyButton;

    public ItemAdditionalVendorPartnerBinding(LinearLayout root, ImageView expandableIndicator,
            SwitchCompat itemSwitch, TextView itemTitle, TextView partnerPrivacyPolicyButton) {
        this.root = root;
        this.expandableIndicator = expandableIndicator;
        this.itemSwitch = itemSwitch;
        this.itemTitle = itemTitle;
        this.partnerPrivacyPolicyButton = partnerPrivacyPolicyButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
