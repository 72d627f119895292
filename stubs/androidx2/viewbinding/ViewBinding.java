// Stand-in for androidx.viewbinding.ViewBinding (AndroidX, served by no registry here).
package androidx2.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
