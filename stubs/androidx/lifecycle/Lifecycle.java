// Stand-in for androidx.lifecycle.Lifecycle (AndroidX, served by no registry here): the state of a
// LifecycleOwner, moved by its owner, with observers told of each change on the caller's thread.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Told of every state change of the lifecycle it was added to. */
    public interface StateObserver {
        void onStateChanged(LifecycleOwner source, State state);
    }

    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<StateObserver> observers = new CopyOnWriteArrayList<>();
    private volatile State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State newState) {
        if (state == newState || state == State.DESTROYED) {
            return;
        }
        state = newState;
        for (StateObserver observer : observers) {
            observer.onStateChanged(owner, newState);
        }
        if (newState == State.DESTROYED) {
            observers.clear();
        }
    }

    public void addObserver(StateObserver observer) {
        if (state != State.DESTROYED) {
            observers.addIfAbsent(observer);
        }
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }
}
