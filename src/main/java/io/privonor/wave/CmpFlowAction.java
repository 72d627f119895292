/*
 * Decides, when invoked, whether to open the consent screen activity, and tells the optional
 * listener what happened. The screen can open only when consent is not yet checked and a TCF model
 * is loaded whose tcfApplies is true and whose configUrl is non-empty. Layer 1 opens when no TC
 * string is stored or the update flag is set; otherwise layer 2 opens only if forceShow is true.
 * When the screen opens, the listener gets onPresented and is kept in the static
 * ConsentManager.cmpListener; in every other case it gets onFinished at once.
 */
package io.privonor.wave;

import android.app.Activity;
import android.content.Intent;

import io.privonor.wave.sdk.PrivonorCMPListener;
import io.privonor.wave.ui.tcf.PrivonorTCFActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CmpFlowAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final Boolean forceShow;
    public final PrivonorCMPListener listener;
    public final ConsentManager manager;

    public CmpFlowAction(ConsentManager configDownloadContext, Activity activity2, PrivonorCMPListener privonorCMPListener, Boolean bool) {
        super(0);
        this.manager = configDownloadContext;
        this.activity = activity2;
        this.listener = privonorCMPListener;
        this.forceShow = bool;
    }

    @Override
    public final Unit invoke() {
        TcfModel tcfModel = this.manager.loadTcfModel();
        if (!this.manager.consentChecked.get()) {
            if (tcfModel != null) {
                TcfConfig tcfJsonModel = tcfModel.tcf;
                // Comparing with areEqual against Boolean.TRUE treats a null tcfApplies as false,
                // and the same holds for forceShow below.
                if (Intrinsics.areEqual((Object) tcfJsonModel.tcfApplies, (Object) Boolean.TRUE)) {
                    String str = tcfJsonModel.configUrl;
                    if ((str == null || str.length() == 0) ? false : true) {
                        String c = this.manager.prefs.getTcString();
                        // The flag defaults to true when it was never saved, so layer 1 shows
                        // whenever the flag has not been written.
                        if (c == null || c.length() == 0 || this.manager.prefs.getPreferences().getBoolean("io.privonor_NEED_TO_SHOW_UPDATED_CONSENT_SCREEN", true)) {
                            ConsentManager configDownloadContext = this.manager;
                            Activity activity2 = this.activity;
                            configDownloadContext.getClass();
                            Intent intent = new Intent(activity2, PrivonorTCFActivity.class);
                            intent.putExtra("cmp.layer", 1);
                            activity2.startActivity(intent);
                            PrivonorCMPListener privonorCMPListener = this.listener;
                            if (privonorCMPListener != null) {
                                privonorCMPListener.onPresented();
                            }
                            ConsentManager.cmpListener = this.listener;
                            // Clearing the flag means a later call, once a TC string is stored,
                            // goes to the layer 2 check instead of layer 1.
                            this.manager.prefs.saveNeedToShowConsent(false);
                            return Unit.INSTANCE;
                        } else if (Intrinsics.areEqual((Object) this.forceShow, (Object) Boolean.TRUE)) {
                            ConsentManager configDownloadContext2 = this.manager;
                            Activity activity3 = this.activity;
                            configDownloadContext2.getClass();
                            Intent intent2 = new Intent(activity3, PrivonorTCFActivity.class);
                            intent2.putExtra("cmp.layer", 2);
                            activity3.startActivity(intent2);
                            PrivonorCMPListener privonorCMPListener2 = this.listener;
                            if (privonorCMPListener2 != null) {
                                privonorCMPListener2.onPresented();
                            }
                            ConsentManager.cmpListener = this.listener;
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        PrivonorCMPListener privonorCMPListener3 = this.listener;
        if (privonorCMPListener3 != null) {
            privonorCMPListener3.onFinished();
        }
        return Unit.INSTANCE;
    }
}
