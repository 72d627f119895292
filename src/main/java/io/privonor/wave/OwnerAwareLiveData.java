/*
 * MediatorLiveData that wraps each observer passed to observe in a OneShotObserver and tracks the
 * wrappers per lifecycle owner in a concurrent map. Before every setValue or postValue it sets the
 * consumed flag on all tracked wrappers. The remove methods take entries out of the map before the
 * base class drops its own registrations.
 */
package io.privonor.wave;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class OwnerAwareLiveData extends MediatorLiveData {

	/**
	 * Both the map and the per-owner sets are concurrent, so wrappers can be added or removed
	 * while a setter is iterating over them.
	 */
	public final ConcurrentHashMap<LifecycleOwner, Set<OneShotObserver>> observersByOwner = new ConcurrentHashMap<>();

	@Override
	public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		// The base class is registered with this wrapper, not with the caller's observer.
		OneShotObserver oneShotObserver = new OneShotObserver(observer);

		Set<OneShotObserver> observers = observersByOwner.get(lifecycleOwner);
		if (observers != null) {
			observers.add(oneShotObserver);
		} else {
			// The first observer for an owner creates a thread-safe set backed by a
			// ConcurrentHashMap.
			Set<OneShotObserver> observersSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
			observersSet.add(oneShotObserver);

			Intrinsics.checkNotNull(observersSet);
			observersByOwner.put(lifecycleOwner, observersSet);
		}

		super.observe(lifecycleOwner, oneShotObserver);
	}

	@Override
	public final void postValue(Object value) {
		for (Map.Entry<LifecycleOwner, Set<OneShotObserver>> entry : observersByOwner.entrySet()) {
			for (OneShotObserver observer : entry.getValue()) {
				// Flag every wrapped observer before the new value is posted
				observer.consumed.set(true);
			}
		}
		super.postValue(value);
	}

	@Override
	public final void removeObserver(Observer observer) {
		Intrinsics.checkNotNullParameter(observer, "observer");
		for (Map.Entry<LifecycleOwner, Set<OneShotObserver>> entry : observersByOwner.entrySet()) {
			// An owner's entry is dropped once its last wrapper is removed, so empty sets do not
			// linger.
			if (TypeIntrinsics.asMutableCollection(entry.getValue()).remove((OneShotObserver) observer) && entry.getValue().isEmpty()) {
				observersByOwner.remove(entry.getKey());
			}
		}
		super.removeObserver(observer);
	}

	@Override
	public final void removeObservers(LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		// Every wrapper tracked for this owner is forgotten before the base class detaches them.
		observersByOwner.remove(lifecycleOwner);
		super.removeObservers(lifecycleOwner);
	}

	@Override
	public final void setValue(Object value) {
		for (Map.Entry<LifecycleOwner, Set<OneShotObserver>> entry : observersByOwner.entrySet()) {
			for (OneShotObserver observer : entry.getValue()) {
				// Flag every wrapped observer before the new value is set
				observer.consumed.set(true);
			}
		}
		super.setValue(value);
	}
}
