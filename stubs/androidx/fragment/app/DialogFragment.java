// Stand-in for androidx.fragment.app.DialogFragment (AndroidX, served by no registry here): show()
// adds it to a FragmentManager; once the host is started it builds a Dialog with getTheme(), puts
// the view of onCreateView in it, calls onViewCreated and shows it. Its lifecycle (also its view's)
// follows the host's while the dialog is up and ends when the dialog is dismissed, after
// onDestroyView.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class DialogFragment implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private FragmentManager manager;
    private FragmentManager childManager;
    private Dialog dialog;
    private View view;

    private final Lifecycle.StateObserver hostObserver = (source, state) -> onHostState(state);

    public DialogFragment() {
    }

    public int getTheme() {
        return 0;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), getTheme());
    }

    /**
     * Runs at once: when the host is already started, the dialog is built and shown inside this
     * call, whereas AndroidX's show commits a transaction that runs later on the main thread.
     */
    public void show(FragmentManager manager, String tag) {
        if (this.manager != null) {
            throw new IllegalStateException("Fragment already added");
        }
        this.manager = manager;
        manager.add(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        manager.host.getLifecycle().addObserver(hostObserver);
        onHostState(manager.host.getLifecycle().getCurrentState());
    }

    private void onHostState(Lifecycle.State state) {
        if (manager == null) {
            return;
        }
        if (state == Lifecycle.State.DESTROYED) {
            dismiss();
            return;
        }
        if (dialog == null && state.isAtLeast(Lifecycle.State.STARTED)) {
            createDialog();
        }
        if (dialog != null) {
            lifecycle.setCurrentState(state);
        }
    }

    private void createDialog() {
        dialog = onCreateDialog(null);
        dialog.setOnDismissListener(d -> onDismissed());
        View created = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (created != null) {
            view = created;
            dialog.setContentView(created);
            onViewCreated(created, null);
        }
        dialog.show();
    }

    private void onDismissed() {
        FragmentManager current = manager;
        if (current == null) {
            return;
        }
        manager = null;
        current.host.getLifecycle().removeObserver(hostObserver);
        current.remove(this);
        if (view != null) {
            onDestroyView();
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        view = null;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        onDismissed();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Activity getActivity() {
        return manager != null ? manager.activity : null;
    }

    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(requireActivity(), this);
        }
        return childManager;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (view == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        // Returns the fragment itself, so the view shares the fragment's lifecycle; in AndroidX
        // the view has its own owner, destroyed just before onDestroyView runs.
        return this;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
