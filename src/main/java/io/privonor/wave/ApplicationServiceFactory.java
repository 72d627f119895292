/*
 * Shared Kotlin factory lambda that builds a new ContextHolder on every invocation around the
 * Application from the ServiceLocator lazy, passing zero for its other three arguments.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationServiceFactory extends Lambda implements Function0 {
	public static final ApplicationServiceFactory INSTANCE = new ApplicationServiceFactory();

	@Override
	public final Object invoke() {
		return new ContextHolder(((Application) (ServiceLocator.application.getValue())), 0, 0, 0);
	}

	public ApplicationServiceFactory() {
		super(0);
	}
}
