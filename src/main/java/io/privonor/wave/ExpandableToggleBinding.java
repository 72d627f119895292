/*
 * Groups the views of one expandable purpose or feature row so that code reaches each view through
 * a field. The constructor only stores the twelve references it receives, in parameter order,
 * without inflating, looking up or null-checking anything, so the binding is only as correct as
 * the views its caller passes. getRoot hands out the outer LinearLayout to ViewBinding callers.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item_expandable_toggle layout, one purpose or feature row.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class ExpandableToggleBinding implements ViewBinding {
    /**
     * All fields are public and final, so each reference stays fixed for the binding's life.
     */
    public final LinearLayout root;
    public final LinearLayout collapsibleContainer;
    public final TextView detailDesc;
    public final ImageView expandableIndicator;
    public final SwitchCompat itemSwitch;
    public final TextView itemTitle;
    public final TextView learnMore;
    public final TextView legitimateDesc;
    public final LinearLayout legitimateInterestContainer;
    public final SwitchCompat legitimateInterestSwitch;
    public final TextView legitimateInterestTitle;
    public final TextView vendorPurpose;

    /**
     * Six TextViews, three LinearLayouts and two SwitchCompats share types here, so arguments
     * swapped within one of those types still compile and bind the wrong view.
     */
    public ExpandableToggleBinding(LinearLayout root, LinearLayout collapsibleContainer,
            TextView detailDesc, ImageView expandableIndicator, SwitchCompat itemSwitch,
            TextView itemTitle, TextView learnMore, TextView legitimateDesc,
            LinearLayout legitimateInterestContainer, SwitchCompat legitimateInterestSwitch,
            TextView legitimateInterestTitle, TextView vendorPurpose) {
        this.root = root;
        this.collapsibleContainer = collapsibleContainer;
        this.detailDesc = detailDesc;
        this.expandableIndicator = expandableIndicator;
        this.itemSwitch = itemSwitch;
        this.itemTitle = itemTitle;
        this.learnMore = learnMore;
        this.legitimateDesc = legitimateDesc;
        this.legitimateInterestContainer = legitimateInterestContainer;
        this.legitimateInterestSwitch = legitimateInterestSwitch;
        this.legitimateInterestTitle = legitimateInterestTitle;
        this.vendorPurpose = vendorPurpose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
