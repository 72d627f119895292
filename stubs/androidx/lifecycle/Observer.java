// Stand-in for androidx.lifecycle.Observer (AndroidX, served by no registry here).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
