/*
 * Holds the seven views of the advertising preferences dialog in final public fields. The
 * constructor sets them once and stores them as given, with no null checks.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the dialog_advertising_preferences layout, the TCF layer 2 dialog.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class AdPreferencesBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button acceptAllButton;
    public final TextView adPrefDesc;
    public final RecyclerView adPrefList;
    public final Button confirmChoices;
    public final SwitchCompat itemSwitch;
    public final Button withdrawConsent;

    /**
     * Arguments are stored by position. acceptAllButton, confirmChoices and withdrawConsent share
     * the Button type, so swapping two of them still compiles but binds the wrong view to each
     * field.
     */
    public AdPreferencesBinding(LinearLayout root, Button acceptAllButton, TextView adPrefDesc,
            RecyclerView adPrefList, Button confirmChoices, SwitchCompat itemSwitch,
            Button withdrawConsent) {
        this.root = root;
        this.acceptAllButton = acceptAllButton;
        this.adPrefDesc = adPrefDesc;
        this.adPrefList = adPrefList;
        this.confirmChoices = confirmChoices;
        this.itemSwitch = itemSwitch;
        this.withdrawConsent = withdrawConsent;
    }

    /**
     * Returns the stored root field itself on every call, never a new view.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
