/*
 * Wraps one SentryReporter.sendReport call as a zero-argument function, so it can be queued and
 * run later; the reporter and the report are fixed when it is built.
 */
package io.privonor.wave;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends one error report to the error endpoint, off the reporting thread.
 */
public final class SentryCaptureTask extends Lambda<Unit> implements Function0<Unit> {
    public final SentryReporter repository;
    public final ErrorReport report;

    public SentryCaptureTask(SentryReporter repository, ErrorReport report) {
        super(0);
        this.repository = repository;
        this.report = report;
    }

    @Override
    public final Unit invoke() {
        try {
            SentryReporter.sendReport(this.repository, this.report);
        } catch (JSONException e) {
            WaveLogger.logError(e, "Error report not sent");
        }
        return Unit.INSTANCE;
    }
}
