package io.privonor.wave;

public class DefaultSizedBuffer extends ReportingThreadPoolExecutor {
	public DefaultSizedBuffer(
			int capacity,
			boolean reportsCallerBusyForDrops
	) {
		super(capacity, reportsCallerBusyForDrops, CaughtExceptionReporter.INSTANCE, 0);
	}

	// Bit 1 of the mask selects a capacity of 1, bit 2 turns on the flag
	public DefaultSizedBuffer(int capacity, int defaultsMask) {
		// For example, mask 3 gives capacity 1 with the flag on. Mask 0 passes both arguments
		// through.
		this((defaultsMask & 1) != 0 ? 1 : capacity, (defaultsMask & 2) != 0);
	}
}
