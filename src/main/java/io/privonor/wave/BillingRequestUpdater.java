/*
 * Callback run once for each billing request after its send finishes. It deletes the request's
 * stored entry, keyed by its auction id, and reports the impression with the request's ad revenue.
 * It then lowers a counter that all callbacks of the same batch share through one Ref.IntRef. The
 * callback that takes the counter to exactly zero merges the manager's stored requests with the
 * batch's new requests and writes them back as a set of JSON strings. It also clears the manager's
 * wasEnabled flag.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BillingRequestUpdater extends Lambda implements Function1 {
    public final BillingRequestManager manager;
    public final BillingRequest billingRequest;
    public final Ref.IntRef pendingCount;
    public final Set newRequests;

    public BillingRequestUpdater(BillingRequest billingRequest, BillingRequestManager billingRequestManager, LinkedHashSet linkedHashSet, Ref.IntRef intRef) {
        super(1);
        this.manager = billingRequestManager;
        this.billingRequest = billingRequest;
        this.pendingCount = intRef;
        this.newRequests = linkedHashSet;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        AppPreferences appPreferences = this.manager.sharedPrefs;
        String[] strArr = new String[1];
        strArr[0] = this.billingRequest.notifyRequest.tracking.auction.id;
        appPreferences.removeAll(strArr);
        BillingRequestManager.notifyImpression(this.manager, this.billingRequest.notifyRequest, this.billingRequest.adRevenue);
        Ref.IntRef intRef = this.pendingCount;
        // The final write needs the counter to land exactly on zero. With a start value of 3, the
        // third call takes it from 1 to 0 and writes; a counter that starts at 0 goes to -1 and
        // never triggers the write.
        int i = intRef.element - 1;
        intRef.element = i;
        if (i == 0) {
            BillingRequestManager billingRequestManager = this.manager;
            // Merges stored requests with new ones, and set union drops equal requests. The result
            // replaces the stored JSON string set under io.privonor.wave.BILLING_REQUEST.
            Set<BillingRequest> setMutableSet = CollectionsKt.toMutableSet(billingRequestManager.loadBillingRequests());
            setMutableSet.addAll(this.newRequests);
            AppPreferences appPreferences2 = billingRequestManager.sharedPrefs;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(setMutableSet, 10));
            Iterator it2 = setMutableSet.iterator();
            while (it2.hasNext()) {
                arrayList.add(((BillingRequest) it2.next()).toJsonString());
            }
            appPreferences2.put(CollectionsKt.toSet(arrayList), "io.privonor.wave.BILLING_REQUEST");
            billingRequestManager.wasEnabled = false;
        }
        return Unit.INSTANCE;
    }
}
