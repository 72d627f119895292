/*
 * Handles a received TCF configuration string: it stores the string on the model, persists the
 * model, and then marks the configuration as received.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TcfConfigSuccessAction extends Lambda implements Function1 {
    public final TcfModel consentData;
    public final ConsentManager consentRepository;

    public TcfConfigSuccessAction(TcfModel tcfModel, ConsentManager consentManager) {
        super(1);
        this.consentData = tcfModel;
        this.consentRepository = consentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Lazy lazy = WaveLogger.logger;
        WaveLogger.logWarning("TCFRepository#onSuccess: receive tcfConfig but isNull? " + (str == null));
        // A null string is stored as well; the warning above only records whether it was null. The
        // model is saved before the flag is set, so the flag is never set ahead of the save.
        this.consentData.rawConfig = str;
        this.consentRepository.prefs.saveTcfModel(this.consentData);
        this.consentRepository.prefs.setTcfConfigReceived(true);
        return Unit.INSTANCE;
    }
}
