/*
 * Restores billing requests that are stored as JSON strings in shared preferences, and hooks
 * itself into the ad event dispatcher. loadBillingRequests reads the string set under one key,
 * deletes that key, then decodes each entry, so a stored request is returned by at most one load.
 * initialize runs once, guarded by the initialized flag: it schedules RequestBatchStarter on the
 * CPU executor and adds close and show listeners. notifyImpression sends a single AdImpressionData
 * to every action in the dispatcher's list.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Loads stored billing requests and registers listeners on the ad state notifier.
 */
public final class BillingRequestManager {

	public final Context context;
	public final AdModelFactory trackingParams;
	public final ProtoService billingTracker;
	public final SentryReporter2 sentryReporter;
	public final AppPreferences sharedPrefs;
	public final AdEventDispatcher adStateNotifier;
	public final MetadataHeaderProvider headers;

	/**
	 * Set before any work is scheduled, so repeat calls to initialize return without scheduling or
	 * registering listeners again.
	 */
	public boolean initialized = false;
	public boolean wasEnabled = false;

	public BillingRequestManager(
		Application context,
		AdModelFactory trackingParameterProvider,
		ProtoService billingTrackerServiceClient,
		SentryReporter2 sentryReport,
		AppPreferences sharedPref,
		AdEventDispatcher adStateNotifier,
		MetadataHeaderProvider headers) {
		this.context = context;
		this.trackingParams = trackingParameterProvider;
		this.billingTracker = billingTrackerServiceClient;
		this.sentryReporter = sentryReport;
		this.sharedPrefs = sharedPref;
		this.adStateNotifier = adStateNotifier;
		this.headers = headers;
	}

	public final Set loadBillingRequests() {
		SharedPreferences preferences = sharedPrefs.getPreferences();
		// Typed preference read; the requested type is Set, so the string-set branch applies.
		KClass requestedType = Reflection.getOrCreateKotlinClass(Set.class);
		Iterable stored;
		if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
			stored = (Set) (Object) preferences.getString("io.privonor.wave.BILLING_REQUEST", null);
		} else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
			stored = (Set) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.BILLING_REQUEST", -1));
		} else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(boolean.class))) {
			stored = (Set) (Object) Boolean.valueOf(preferences.getBoolean("io.privonor.wave.BILLING_REQUEST", false));
		} else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
			stored = (Set) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.BILLING_REQUEST", -1.0F));
		} else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
			stored = (Set) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.BILLING_REQUEST", -1L));
		} else {
			if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(Set.class))) {
				throw new IllegalArgumentException(ClassNames.appendSimpleName(Set.class, new StringBuilder("Unsupported type: ")));
			}
			Set stringSet = preferences.getStringSet("io.privonor.wave.BILLING_REQUEST", SetsKt.emptySet());
			// The preference set is copied into a ConcurrentSkipListSet, a sorted and modifiable
			// copy kept apart from the set that preferences returned.
			stored = new ConcurrentSkipListSet<>(stringSet);
		}
		// A null read becomes an empty set, so the loop below simply runs zero times.
		Iterable ids = stored == null ? SetsKt.emptySet() : stored;

		// The key is removed before decoding. Entries that decode to null are therefore dropped
		// for good instead of being retried on the next load.
		sharedPrefs.removeAll(new String[]{"io.privonor.wave.BILLING_REQUEST"});

		ArrayList<BillingRequest> requests = new ArrayList<>();
		for (String json : (Iterable<String>) ids) {
			// A null result is skipped. Exceptions thrown by fromJson are not caught in this
			// method.
			BillingRequest request = (BillingRequest) BillingRequest.ADAPTER.fromJson(json);
			if (request != null) {
				requests.add(request);
			}
		}
		// Converting to a set collapses requests that decode to equal objects.
		return CollectionsKt.toSet(requests);
	}

	/**
	 * Start observing ad state events. Runs only once.
	 */
	public final void initialize() {
		if (initialized) {
			return;
		}

		initialized = true;

		// The stored batch is started on the CPU executor, off the calling thread, before the
		// listeners are attached.
		PrivonorExecutorsKt.cpuExecutor(new RequestBatchStarter(this));

		// The listeners hold this manager and receive the dispatcher's close and show events from
		// then on.
		adStateNotifier.closeListeners.add(new AdCloseListener(this));
		adStateNotifier.showListeners.add(new ShowListener(this));
	}

	/**
	 * Builds one AdImpressionData from the request's tracking parameters and the amount, which may
	 * be null. It then calls every impression data action in list order on the calling thread.
	 */
	public static final void notifyImpression(BillingRequestManager manager, NotifyRequest request, Double amount) {
		AdEventDispatcher adStateNotifier = manager.adStateNotifier;
		TrackingParameters adParameters = request.tracking;
		WaveLogger.log("Triggering successful impression");
		AdImpressionData result = new AdImpressionData(adParameters, amount);
		for (Function1 listener : (ArrayList<Function1>) adStateNotifier.actions) {
			listener.invoke(result);
		}
	}
}
