package io.privonor.wave;

import android.app.Activity;

import java.util.Collections;

import io.privonor.wave.exceptions.ActivityAdapterNotFoundException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reports an inspection that found no adapter for the activity, with the activity's class name and
 * the ad response as context, as NativeCrashReporter does for other inspection failures.
 */
public final class ActivityAdapterErrorReporter extends Lambda<Unit> implements Function0<Unit> {
    public final LifecycleRegistrar registrar;
    public final ActivityAdapterNotFoundException exception;
    public final RetrievedAd crashContext;
    public final Activity activity;

    public ActivityAdapterErrorReporter(LifecycleRegistrar registrar, ActivityAdapterNotFoundException exception, RetrievedAd crashContext, Activity activity) {
        super(0);
        this.registrar = registrar;
        this.exception = exception;
        this.crashContext = crashContext;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        LogDefaults.log(this.registrar.sentryReport, "ACTIVITY_ADAPTER_NOT_FOUND", this.exception, this.crashContext.response, Collections.singletonMap("activity", this.activity.getClass().getName()), 0);
        return Unit.INSTANCE;
    }
}
