// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (AndroidX, served by no registry here).
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
