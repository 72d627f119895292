// Stand-in for androidx.lifecycle.ViewModel (AndroidX, served by no registry here): onCleared runs
// once, when the ViewModelStore that holds it is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
