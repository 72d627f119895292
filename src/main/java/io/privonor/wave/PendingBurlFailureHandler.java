/*
 * Handles the failure of one billing request. It reads the request's retry count from shared
 * preferences under its auction id and reports the exception with placement and bidder context. It
 * then either stores the incremented count and keeps the request for another attempt or, once the
 * count would reach three, deletes it. The failed-request set and the pending counter are shared
 * with other handlers; when this handler brings the counter to zero, it merges the failed requests
 * into the stored billing requests and clears wasEnabled.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PendingBurlFailureHandler extends Lambda implements Function1 {

    public final BillingRequest request;
    public final BillingRequestManager manager;
    public final Set failedRequests;
    public final Ref.IntRef pendingCount;

    public PendingBurlFailureHandler(final BillingRequest billingRequest, final BillingRequestManager billingRequestManager, final LinkedHashSet set, final Ref.IntRef intRef) {
        super(1);
        this.request = billingRequest;
        this.manager = billingRequestManager;
        this.failedRequests = set;
        this.pendingCount = intRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        Intrinsics.checkNotNullParameter(exception, "exception");
        String key = this.request.notifyRequest.tracking.auction.id;
        Integer defaultValue = 0;
        SharedPreferences preferences = this.manager.sharedPrefs.getPreferences();
        // The read picks the SharedPreferences getter that matches the requested value class, here
        // Integer; a class outside the listed types throws IllegalArgumentException.
        KClass valueClass = Reflection.getOrCreateKotlinClass(Integer.class);
        Integer num;
        if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
            num = (Integer) (Object) preferences.getString(key,
                    (Object) defaultValue instanceof String ? (String) (Object) defaultValue : null);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            // This branch reads with default 0, because defaultValue is 0, so an auction id with
            // no stored count starts at 0.
            num = preferences.getInt(key, defaultValue != null ? defaultValue.intValue() : -1);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            Boolean defaultBoolean = (Object) defaultValue instanceof Boolean ? (Boolean) (Object) defaultValue : null;
            num = (Integer) (Object) Boolean.valueOf(preferences.getBoolean(key, defaultBoolean != null ? defaultBoolean.booleanValue() : false));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            Float defaultFloat = (Object) defaultValue instanceof Float ? (Float) (Object) defaultValue : null;
            num = (Integer) (Object) Float.valueOf(preferences.getFloat(key, defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
            Long defaultLong = (Object) defaultValue instanceof Long ? (Long) (Object) defaultValue : null;
            num = (Integer) (Object) Long.valueOf(preferences.getLong(key, defaultLong != null ? defaultLong.longValue() : -1L));
        } else {
            if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ErrorMessages.withTypeName(Integer.class, new StringBuilder("Unsupported type: ")));
            }
            Set defaultSet = (Object) defaultValue instanceof Set ? (Set) (Object) defaultValue : null;
            Set stringSet = preferences.getStringSet(key, defaultSet == null ? SetsKt.emptySet() : defaultSet);
            num = (Integer) (Object) new ConcurrentSkipListSet<>(stringSet);
        }
        // A null read counts as 0 earlier retries.
        int intValue = num != null ? num.intValue() : 0;
        SentryReporter2 sentryReporter2 = this.manager.sentryReporter;
        // Five context pairs are built; a missing placement, id or type is reported as an empty
        // string rather than null.
        Pair[] pairArr = new Pair[5];
        pairArr[0] = TuplesKt.to("retry", String.valueOf(intValue));
        Placement placement = this.request.notifyRequest.tracking.placement;
        String str;
        String str2 = placement != null ? placement.id : null;
        if (str2 == null) {
            str2 = "";
        }
        pairArr[1] = TuplesKt.to("placement.id", str2);
        Placement placement2 = this.request.notifyRequest.tracking.placement;
        PlacementType placementType = placement2 != null ? placement2.type : null;
        if (placementType != null) {
            str = ((Enum) placementType).name();
        } else {
            str = null;
        }
        pairArr[2] = TuplesKt.to("placement.type", str != null ? str : "");
        pairArr[3] = TuplesKt.to("bidder.name", this.request.notifyRequest.tracking.auction.bidderName);
        pairArr[4] = TuplesKt.to("res.auctionId", this.request.notifyRequest.tracking.auction.id);
        sentryReporter2.reportThrowableWithContext("FAIL_PENDING_BURL", (Throwable) exception, (RequestAdResponse) null, MapsKt.mapOf(pairArr));
        // A stored 0 gives 1, which is below 3, so the request is kept for retry; a stored 2 gives
        // 3, so the key is removed and the request is not added to the failed set.
        int i = intValue + 1;
        if (i < 3) {
            // put takes the value first and the key second.
            this.manager.sharedPrefs.put(Integer.valueOf(i), key);
            this.failedRequests.add(this.request);
        } else {
            this.manager.sharedPrefs.removeAll(new String[]{key});
        }
        Ref.IntRef intRef = this.pendingCount;
        BillingRequestManager billingRequestManager = this.manager;
        Set set = this.failedRequests;
        // The counter is shared, so only the handler that brings it to zero performs the merged
        // write below.
        intRef.element--;
        if (intRef.element == 0) {
            // Previously stored requests are merged with this batch's failures in a set, so a
            // request equal to a stored one appears once.
            Set mutableSet = CollectionsKt.toMutableSet(billingRequestManager.loadBillingRequests());
            mutableSet.addAll(set);
            AppPreferences appPreferences = billingRequestManager.sharedPrefs;
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mutableSet, 10));
            Iterator iterator = mutableSet.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((BillingRequest) iterator.next()).toJsonString());
            }
            // Each request is saved as its JSON string, and the whole set is stored under the
            // BILLING_REQUEST preference key.
            appPreferences.put(CollectionsKt.toSet(arrayList), "io.privonor.wave.BILLING_REQUEST");
            // wasEnabled is cleared only after the merged set has been written.
            billingRequestManager.wasEnabled = false;
        }
        return Unit.INSTANCE;
    }

}
