package io.privonor.wave.threading

import io.privonor.wave.DefaultSizedBuffer
import io.privonor.wave.LazyHolders
import java.util.concurrent.TimeUnit

/**
 * Returns the static CPU Executor instance.
 * Use the following functions for most work.
 */
fun cpuExecutor(): DefaultSizedBuffer = LazyHolders.cpuExecutorLazy.value

/**
 * Returns the static IO Executor instance.
 * Use the following functions for most work.
 */
fun ioExecutor(): DefaultSizedBuffer = LazyHolders.ioExecutorLazy.value

/**
 * Returns the static UI Executor instance.
 * Use the following functions for most work.
 */
fun uiExecutor(): DefaultSizedBuffer = LazyHolders.uiExecutorLazy.value

// --- CPU Executor ---

/**
 * Executes a block of code on the CPU Executor.
 *
 * @param f The code to execute.
 */
fun cpuExecutor(f: () -> Unit) {
    // Reading the lazy value creates the CPU executor on first use, so no executor exists until
    // one of these functions runs.
    LazyHolders.cpuExecutorLazy.value.execute(f)
}

/**
 * Schedules a block of code to execute after a [delay] on the CPU Executor.
 *
 * @param delay The time duration to wait before execution.
 * @param timeUnit The unit of time (e.g., [TimeUnit.MILLISECONDS]).
 * @param f The code to execute.
 */
internal fun cpuExecutor(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, f: () -> Unit) {
    // The delay is counted in timeUnit, which defaults to milliseconds, so cpuExecutor(500) { }
    // runs the block after 500 ms.
    LazyHolders.cpuExecutorLazy.value.scheduleDelayed(delay, timeUnit, f)
}

// --- IO Executor ---

/**
 * Executes a block of code on the IO Executor.
 *
 * @param f The code to execute.
 */
fun ioExecutor(f: () -> Unit) {
    // The IO executor is likewise created only on first access.
    LazyHolders.ioExecutorLazy.value.execute(f)
}

/**
 * Schedules a block of code to execute after a [delay] on the IO Executor.
 *
 * @param delay The time duration to wait before execution.
 * @param timeUnit The unit of time (e.g., [TimeUnit.MILLISECONDS]).
 * @param f The code to execute.
 */
internal fun ioExecutor(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, f: () -> Unit) {
    // With the default unit, a delay of 2000 means two seconds.
    LazyHolders.ioExecutorLazy.value.scheduleDelayed(delay, timeUnit, f)
}

// --- UI Executor ---

/**
 * Executes a block of code on the UI Executor.
 *
 * @param f The code to execute.
 */
fun uiExecutor(f: () -> Unit) {
    // The UI executor is likewise created only on first access.
    LazyHolders.uiExecutorLazy.value.execute(f)
}

/**
 * Schedules a block of code to execute after a [delay] on the UI Executor.
 *
 * @param delay The time duration to wait before execution.
 * @param timeUnit The unit of time (e.g., [TimeUnit.MILLISECONDS]).
 * @param f The code to execute.
 */
internal fun uiExecutor(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, f: () -> Unit) {
    // The delay defaults to milliseconds, as on the other executors.
    LazyHolders.uiExecutorLazy.value.scheduleDelayed(delay, timeUnit, f)
}
