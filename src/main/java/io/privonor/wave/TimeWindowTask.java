/*
 * Abstract task tied to a fixed start and end time, where subclasses react to each tick through
 * onTick with the elapsed time.
 */
package io.privonor.wave;

public abstract class TimeWindowTask {
    public final long endTime;
    public final long startTime;

    // The trailing int parameter is ignored.
    public TimeWindowTask(long startTime, long endTime, int defaultsMask) {
        this(startTime, endTime);
    }

    public TimeWindowTask(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public abstract void onTick(long elapsedTime);
}
