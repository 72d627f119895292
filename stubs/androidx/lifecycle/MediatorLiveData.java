// Stand-in for androidx.lifecycle.MediatorLiveData (AndroidX, served by no registry here): a
// MutableLiveData; the project only subclasses it.
package androidx.lifecycle;

public class MediatorLiveData<T> extends MutableLiveData<T> {
}
