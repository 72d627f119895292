// Stand-in for androidx.fragment.app.FragmentManager (AndroidX, served by no registry here): the
// DialogFragments shown on behalf of one host (an activity, or a parent fragment for its child
// manager). A fragment is shown once its host is started and dismissed when the host is
// destroyed.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final Activity activity;
    final LifecycleOwner host;
    private final List<DialogFragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity, LifecycleOwner host) {
        this.activity = activity;
        this.host = host;
    }

    void add(DialogFragment fragment) {
        fragments.add(fragment);
    }

    void remove(DialogFragment fragment) {
        fragments.remove(fragment);
    }
}
