/*
 * Success callback for a config fetch. When the result carries a tcf section, it builds a TcfModel
 * and saves the config version to prefs. If a config URL is present, it then queues an HTTP GET
 * whose success and error handlers both receive a TcfConfigSuccessAction holding that model.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TcfConfigSuccessHandler extends Lambda implements Function1 {
    public TcfConfigSuccessHandler(ConsentManager consentManager) {
        super(1);
        this.repository = consentManager;
    }

    public final ConsentManager repository;

    public final Object invoke(Object obj) {
        TcfConfig tcfConfig;
        Config config = (Config) obj;
        ConsentManager consentManager = this.repository;
        // A null config, or one without tcf, leaves the manager untouched and just returns Unit.
        if (config != null) {
            tcfConfig = config.tcf;
        } else {
            tcfConfig = null;
        }
        consentManager.getClass();
        if (tcfConfig != null) {
            WaveLogger.logWarning("TCFRepository#onSuccess: constructing TCF Model");
            TcfModel tcfModel = new TcfModel(tcfConfig, null, 6);
            Number number = tcfConfig.configVersion;
            // The version is saved before the download starts, so it stays stored even when the
            // URL is null or the GET later fails.
            if (number != null) {
                int intValue = number.intValue();
                consentManager.prefs.saveConfigVersion(intValue);
            }
            String str = tcfConfig.configUrl;
            TcfConfigSuccessAction callback = new TcfConfigSuccessAction(tcfModel, consentManager);
            WaveLogger.logDebug("TCFRepository#getAdditionalConfig: calling url: " + str);
            if (str != null) {
                // The request uses GET with no body, null for the fourth argument and empty
                // headers; the error handler is given the URL as well as the callback.
                consentManager.httpCall.enqueue("GET", str, null, null, MapsKt.emptyMap(), new ResponseCallbackLambda(callback), new ConfigFileDownloadErrorHandler(str, callback, consentManager));
            }
        }
        return Unit.INSTANCE;
    }
}
