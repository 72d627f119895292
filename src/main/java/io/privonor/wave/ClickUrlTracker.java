/*
 * Kotlin one-argument callback that, for an event that is an AdBase, sends a request through the
 * context's HTTP call for each extras2 entry that is a valid URL.
 */
package io.privonor.wave;

import android.webkit.URLUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickUrlTracker extends Lambda implements Function1 {
	public final DspAdContext adContext;

	@Override
	public final Object invoke(Object obj) {
		OmEvent adRequestBase = (OmEvent) obj;
		Intrinsics.checkNotNullParameter(adRequestBase, "ad");
		// Events that are not AdBase, and a null extras2 list, send nothing and just return Unit.
		AdBase adBase = adRequestBase instanceof AdBase ? (AdBase) adRequestBase : null;
		if (adBase != null) {
			Iterable urls = adBase.extras2;
			if (urls != null) {
				DspAdContext dspAdContext = this.adContext;
				for (String str : (Iterable<String>) urls) {
					// Strings that fail the URLUtil check are skipped silently.
					if (URLUtil.isValidUrl(str)) {
						NetworkRequester.enqueue(dspAdContext.httpCall, null, str, null, null, null, null, null, 125);
					}
				}
			}
		}
		return Unit.INSTANCE;
	}

	public ClickUrlTracker(DspAdContext dspAdContext) {
		super(1);
		this.adContext = dspAdContext;
	}
}
