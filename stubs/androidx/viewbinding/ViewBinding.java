// Stand-in for androidx.viewbinding.ViewBinding (AndroidX, served by no registry here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
