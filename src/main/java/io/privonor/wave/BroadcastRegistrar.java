/*
 * Network adapter that hooks into another SDK's events by reflection: every class, method and
 * string it needs is resolved lazily on first use. initialize registers two dynamic-proxy
 * listeners, each for one intent action, through a static registration method. The proxy runs the
 * mapped action on the CPU executor for the event method. toAdType turns a format string into a
 * placement type. If a lookup or call fails, initialize logs the error instead of throwing.
 */
package io.privonor.wave;

import android.content.IntentFilter;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class BroadcastRegistrar extends AdNetworkAdapter {
    public final Lazy listenerClass;
    public final Lazy registerMethod;
    public final Lazy receiverClass;
    public final Lazy scheduleMethod;
    public final Lazy listenMethod;
    public final Lazy onEventMethod;
    public final Lazy onChangeMethod;
    public final Lazy onRemoveMethod;
    public final Lazy activeMethod;
    public final Lazy idleMethod;
    public final Lazy lifecycleClass;
    public final Lazy registerAction;
    public final Lazy unregisterAction;
    public final Lazy bannerAdType;
    public final Lazy onEventMethodName;
    public final Lazy randomMethodName;
    public final Lazy rewardedAdType;
    public final Lazy interstitialAdType1;
    public final Lazy interstitialAdType2;
    public final Lazy interstitialAdType3;

    public BroadcastRegistrar() {
        super(AdFormat.BASE_CLASS_NAME.getValue());
        // Each lazy resolves once on first getValue and is then reused; a failed lookup throws at
        // that point, which initialize catches.
        this.listenerClass = LazyKt.lazy(ReceiverClassLoader.INSTANCE);
        this.registerMethod = LazyKt.lazy(new BroadcastReceiverMethodLookup(this));
        this.receiverClass = LazyKt.lazy(MaxAdClassLoader.INSTANCE);
        this.scheduleMethod = LazyKt.lazy(new MaxRevenueMethodLookup(this));
        this.listenMethod = LazyKt.lazy(new ReflectiveMethodLookup(this));
        this.onEventMethod = LazyKt.lazy(new MaxNetworkNameMethodLookup(this));
        this.onChangeMethod = LazyKt.lazy(new GetMethodLambda(this));
        this.onRemoveMethod = LazyKt.lazy(new GetPlacementMethodAction(this));
        this.activeMethod = LazyKt.lazy(new MaxAdFormatMethodLookup(this));
        this.idleMethod = LazyKt.lazy(new MaxCreativeIdMethodGetter(this));
        this.lifecycleClass = LazyKt.lazy(MaxAdFormatLabelLookup.INSTANCE);
        this.registerAction = LazyKt.lazy(RegisterActionProvider.INSTANCE);
        this.unregisterAction = LazyKt.lazy(HideBroadcastFilterProvider.instance);
        this.bannerAdType = LazyKt.lazy(ReceiverDataAdFieldNameProvider.INSTANCE);
        this.onEventMethodName = LazyKt.lazy(ReceiverMethodNameLambda.INSTANCE);
        this.randomMethodName = LazyKt.lazy(HashcodeMethodNameProvider.instance);
        this.rewardedAdType = LazyKt.lazy(RewardedFormatProvider.INSTANCE);
        this.interstitialAdType1 = LazyKt.lazy(InterstitialFormatProvider.INSTANCE);
        this.interstitialAdType2 = LazyKt.lazy(MaxRewardedInterFormatProvider.INSTANCE);
        this.interstitialAdType3 = LazyKt.lazy(AppOpenFormatProvider.INSTANCE);
    }

    @Override
    public final void initialize(RequestBinding requestBinding) {
        Intrinsics.checkNotNullParameter(requestBinding, "callback");
        try {
            Method m = (Method) registerMethod.getValue();
            Intrinsics.checkNotNullExpressionValue(m, "<get-registerMethod>(...)");
            registerCallback(m, (String) registerAction.getValue(), new ExternalEventMapper(this, requestBinding));
            Method m2 = (Method) registerMethod.getValue();
            Intrinsics.checkNotNullExpressionValue(m2, "<get-registerMethod>(...)");
            registerCallback(m2, (String) unregisterAction.getValue(), new ClearCallbackAction(requestBinding));
        } catch (Exception exception) {
            Intrinsics.checkNotNullParameter(exception, "e");
            LogDefaults.log(requestBinding.primary.sentryReport, "EXTERNAL_EVENT_PROVIDER_ERROR", exception, null, null, 12);
        }
    }

    /**
     * Static accessor for the lazily loaded receiver class, for code outside this instance.
     */
    public static final Class getReceiverClass(BroadcastRegistrar broadcastRegistrar) {
        return (Class) broadcastRegistrar.receiverClass.getValue();
    }

    /**
     * Compares the string with the rewarded format first, then with three interstitial formats;
     * for example a match on the second interstitial value gives VIDEO_INTERSTITIAL.
     */
    public final PlacementType toAdType(String str) {
        if (Intrinsics.areEqual(str, (String) rewardedAdType.getValue())) {
            return PlacementType.VIDEO_REWARDED;
        }
        if (Intrinsics.areEqual(str, (String) interstitialAdType1.getValue()) || Intrinsics.areEqual(str, (String) interstitialAdType2.getValue()) || Intrinsics.areEqual(str, (String) interstitialAdType3.getValue())) {
            return PlacementType.VIDEO_INTERSTITIAL;
        }
        // Null for a null string or any other format, so callers must handle an unknown type.
        return null;
    }

    public final void registerCallback(Method m, String str, Function1 function1) throws IllegalAccessException, InvocationTargetException {
        // Builds a proxy implementing the listener class with that class's loader and passes it
        // with an IntentFilter for the action to the static method m, hence the null target.
        m.invoke(null, Proxy.newProxyInstance(((Class) listenerClass.getValue()).getClassLoader(), new Class[]{(Class) listenerClass.getValue()}, (proxy, invokedMethod, args) -> onProxyInvoke(this, function1, proxy, invokedMethod, args)), new IntentFilter(str));
    }

    // Proxy handler: runs the action for the event method, answers the other configured method with a random int.
    public static final Object onProxyInvoke(BroadcastRegistrar broadcastRegistrar, Function1 function1, Object proxy, Method method, Object[] args) {
        Object result;
        // Only the configured event method triggers the action, with the proxy's raw arguments,
        // off the calling thread.
        if (method.getName().equals((String) broadcastRegistrar.onEventMethodName.getValue())) {
            PrivonorExecutorsKt.cpuExecutor(new MapCallbackThunk(function1, args));
            result = Unit.INSTANCE;
        } else {
            // The other configured method name gets a fresh random int; any other call returns
            // Unit.
            result = method.getName().equals((String) broadcastRegistrar.randomMethodName.getValue()) ? Integer.valueOf(Random.Default.nextInt()) : Unit.INSTANCE;
        }
        return result;
    }
}
