/*
 * Shared no-argument Kotlin callback that returns the AppPreferences value held in
 * ServiceLocator's appPreferences entry.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
	public static final ServiceProvider instance = new ServiceProvider();

	@Override
	public final Object invoke() {
		AppPreferences preferences = (AppPreferences) ServiceLocator.appPreferences.getValue();
		return preferences;
	}

	public ServiceProvider() {
		super(0);
	}
}
