// Stand-in for androidx.lifecycle.LiveData (AndroidX, served by no registry here): holds a value and
// calls its observers on the main looper while their owner is at least STARTED; an observer whose
// owner is destroyed is removed. postValue hands the value to the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No onActive or onInactive hook runs here as observers become active or inactive, unlike AndroidX
 * LiveData.
 */
public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object pendingLock = new Object();
    private Object pending = NOT_SET;
    private volatile Object data = NOT_SET;
    private int version = -1;

    private final class Binding implements Lifecycle.StateObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean isActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                considerNotify(this);
            }
        }
    }

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        // An observer already held, under another owner or forever, is left as it is here;
        // AndroidX throws IllegalArgumentException in that case.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
        considerNotify(binding);
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        // An observer already bound to an owner is left as it is here, where AndroidX throws
        // IllegalArgumentException.
        if (!observers.containsKey(observer)) {
            Binding binding = new Binding(null, observer);
            observers.put(observer, binding);
            considerNotify(binding);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        Binding binding = observers.remove(observer);
        if (binding != null && binding.owner != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    public void removeObservers(LifecycleOwner owner) {
        assertMainThread("removeObservers");
        for (Binding binding : new ArrayList<>(observers.values())) {
            if (binding.owner == owner) {
                removeObserver(binding.observer);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (post) {
            mainHandler.post(this::setPending);
        }
    }

    @SuppressWarnings("unchecked")
    private void setPending() {
        Object value;
        synchronized (pendingLock) {
            value = pending;
            pending = NOT_SET;
        }
        setValue((T) value);
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(observers.values())) {
            considerNotify(binding);
        }
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Binding binding) {
        if (data == NOT_SET || !binding.isActive() || binding.lastVersion >= version
                || observers.get(binding.observer) != binding) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged((T) data);
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }
}
