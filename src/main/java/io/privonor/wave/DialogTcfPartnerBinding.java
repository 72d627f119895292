package io.privonor.wave;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the dialog_tcf_partner layout, the partners dialog.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class DialogTcfPartnerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView adPrefDesc;
    public final SwitchCompat itemSwitch;
    public final RecyclerView partnerList;

    public DialogTcfPartnerBinding(LinearLayout root, TextView adPrefDesc, SwitchCompat itemSwitch,
            RecyclerView partnerList) {
        this.root = root;
        this.adPrefDesc = adPrefDesc;
        this.itemSwitch = itemSwitch;
        this.partnerList = partnerList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
