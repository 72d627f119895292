package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoCollectorProvider extends Lambda implements Function0 {
	public static final DeviceInfoCollectorProvider INSTANCE = new DeviceInfoCollectorProvider();

	@Override
	public final Object invoke() {
		// Returns the value held by the ServiceLocator lazy. This provider creates nothing itself.
		return (DeviceInfoCollector) (ServiceLocator.deviceInfoCollector.getValue());
	}

	public DeviceInfoCollectorProvider() {
		super(0);
	}
}
