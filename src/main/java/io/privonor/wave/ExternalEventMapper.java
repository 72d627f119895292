/*
 * Receives a map of providers, picks the entry stored under the registrar's banner key and reads
 * event details from it by reflection, using Method objects the registrar holds. The values read
 * are packed with a placement type into an ImpressionData2, which is stored as the primary's
 * pending launch, paired with the binding's secondary. Any exception from the reflective calls is
 * logged to the binding's error reporter instead of propagating. A null map or a missing entry
 * does nothing.
 */
package io.privonor.wave;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExternalEventMapper extends Lambda implements Function1 {
    public final BroadcastRegistrar reflection;
    public final AdHolder callback;

    public ExternalEventMapper(BroadcastRegistrar reflection, RequestBinding callback) {
        super(1);
        this.reflection = reflection;
        this.callback = callback;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object p) {
        Map it = (Map) p;
        if (it != null) {
            String str = (String) this.reflection.bannerAdType.getValue();
            Object provider = it.get(str);
            if (provider != null) {
                BroadcastRegistrar broadcastRegistrar = this.reflection;
                Object callback2 = this.callback;
                try {
                    Object invoke1 = ((Method) broadcastRegistrar.scheduleMethod.getValue()).invoke(provider);
                    // The event id accepts any non-null result through toString; the later fields
                    // must already be Strings, or they become null.
                    String eventId = invoke1 != null ? invoke1.toString() : null;
                    Object invoke = ((Method) broadcastRegistrar.listenMethod.getValue()).invoke(provider);
                    // A null result falls back to a second getter, and the next field repeats the
                    // same pattern.
                    if (invoke == null) {
                        invoke = ((Method) broadcastRegistrar.onEventMethod.getValue()).invoke(provider);
                    }
                    String str2 = invoke instanceof String ? (String) invoke : null;
                    Object invoke2 = ((Method) broadcastRegistrar.onChangeMethod.getValue()).invoke(provider);
                    if (invoke2 == null) {
                        invoke2 = ((Method) broadcastRegistrar.onRemoveMethod.getValue()).invoke(provider);
                    }
                    String str3 = invoke2 instanceof String ? (String) invoke2 : null;
                    Object invoke3 = ((Method) broadcastRegistrar.activeMethod.getValue()).invoke(provider);
                    Object typeValue;
                    String typeName;
                    // The type name is read from the object the active getter returns, and only
                    // when that object exists and yields a String. toAdType then maps the name,
                    // which may be null, to a placement type.
                    if (invoke3 != null && (typeValue = ((Method) broadcastRegistrar.lifecycleClass.getValue()).invoke(invoke3)) instanceof String) {
                        typeName = (String) typeValue;
                    } else {
                        typeName = null;
                    }
                    PlacementType placementType = broadcastRegistrar.toAdType(typeName);
                    Object invoke4 = ((Method) broadcastRegistrar.idleMethod.getValue()).invoke(provider);
                    String str4 = invoke4 instanceof String ? (String) invoke4 : null;
                    ImpressionData2 data = new ImpressionData2(eventId, null, str2, str3, placementType, str4, 11);
                    RequestBinding binding = (RequestBinding) callback2;
                    binding.primary.pendingLaunch = TuplesKt.to(binding.secondary, data);
                } catch (Exception e) {
                    RequestBinding binding = (RequestBinding) callback2;
                    LogDefaults.log(binding.primary.sentryReport, "EXTERNAL_EVENT_PROVIDER_ERROR", e, null, null, 12);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
