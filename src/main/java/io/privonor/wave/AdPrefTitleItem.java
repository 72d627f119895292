/*
 * A list row that shows its title string in upper case. isSameItem treats two rows as the same
 * when both are AdPrefTitleItem with equal titles, and getPayload hands the title to the list.
 * createBinding finds the title TextView inside a FrameLayout row and wraps both in a
 * FrameBinding, which bind then fills with the upper-cased title.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AdPrefTitleItem extends BindableItem {
    public final String title;

    public AdPrefTitleItem(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    /**
     * Any item that is not an AdPrefTitleItem gives false; a null item fails the Kotlin
     * null-parameter check first.
     */
    @Override
    public final boolean isSameItem(BindableItem item) {
        AdPrefTitleItem adPrefTitleItem;
        Intrinsics.checkNotNullParameter(item, "item");
        boolean equal = false;
        if (item instanceof AdPrefTitleItem) {
            adPrefTitleItem = (AdPrefTitleItem) item;
        } else {
            adPrefTitleItem = null;
        }
        if (adPrefTitleItem == null) {
            return false;
        }
        if (Intrinsics.areEqual(this.title, adPrefTitleItem.title)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_ad_pref_title;
    }

    @Override
    public final Object getPayload() {
        return this.title;
    }

    @Override
    public final void bind(ViewBindingHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ViewBinding viewBinding = viewHolder.binding;
        TextView textView = null;
        FrameBinding frameBinding;
        // A binding of any other type leaves textView null, so bind leaves the row unchanged
        // instead of failing.
        if (viewBinding instanceof FrameBinding) {
            frameBinding = (FrameBinding) viewBinding;
        } else {
            frameBinding = null;
        }
        if (frameBinding != null) {
            textView = frameBinding.textView;
        }
        if (textView != null) {
            // Locale.ROOT makes the result independent of the device language; under a Turkish
            // default locale, for example, a lowercase i would become a dotted capital I.
            String upperCase = this.title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            textView.setText(upperCase);
        }
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The root view is cast to FrameLayout, so the layout from getViewType must have a
        // FrameLayout root that contains a TextView with this id.
        int i = R.id.ad_pref_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            FrameBinding frameBinding = new FrameBinding((FrameLayout) view, textView);
            Intrinsics.checkNotNullExpressionValue(frameBinding, "bind(...)");
            return frameBinding;
        }
        // When the TextView is absent, the exception message names the missing id by its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
