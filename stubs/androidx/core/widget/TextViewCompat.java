// Stand-in for androidx.core.widget.TextViewCompat (AndroidX, served by no registry here): delegates to the platform API.
package androidx.core.widget;

import android.widget.TextView;

public final class TextViewCompat {
    public static final int AUTO_SIZE_TEXT_TYPE_UNIFORM = TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM;

    private TextViewCompat() {
    }

    public static void setAutoSizeTextTypeWithDefaults(TextView textView, int autoSizeTextType) {
        textView.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }
}
