// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX, served by no registry here).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
