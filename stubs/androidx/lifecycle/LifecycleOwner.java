// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX, served by no registry here).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
