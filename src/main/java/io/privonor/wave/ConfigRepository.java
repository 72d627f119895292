/*
 * Decides whether the SDK's remote configuration needs refreshing and, if it does, sends a config
 * request off the calling thread. updateConfig first requires either an alphanumeric SDK hash or a
 * publisher id. It then reads the last-update timestamp from shared preferences and returns early
 * while that timestamp is at most a day old. Otherwise it collects the device's locale languages,
 * builds a ConfigRequest with the given TCF version, and schedules a gRPC call on the IO executor
 * whose success and failure handlers receive this repository.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Regex;

import okio.ByteString;

public final class ConfigRepository {

    /**
     * One day in milliseconds (86,400,000); a stored timestamp no older than this suppresses a new
     * request.
     */
    public static final long configTtlMillis = TimeUnit.DAYS.toMillis(1);

    public final Context context;

    public final WireService configService;

    public final AppPreferences pref;

    public final SentryReporter2 sentryReport;

    public final SdkStorage metadataRepository;

    public final PreferenceStore waveLifecycle;

    public final MetadataHeaderProvider headers;

    public ConfigRepository(Application context, WireService configService, AppPreferences pref, SentryReporter2 sentryReport, SdkStorage metadataRepository, PreferenceStore waveLifecycle, MetadataHeaderProvider headers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(sentryReport, "sentryReport");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        Intrinsics.checkNotNullParameter(waveLifecycle, "waveLifecycle");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.context = context;
        this.configService = configService;
        this.pref = pref;
        this.sentryReport = sentryReport;
        this.metadataRepository = metadataRepository;
        this.waveLifecycle = waveLifecycle;
        this.headers = headers;
    }

    /**
     * tcfVersion is not null-checked and goes into the request unchanged.
     */
    public final void updateConfig(Integer tcfVersion) {
        String hash = this.metadataRepository.createClientInfo().hash;
        // The hash is valid only if it is non-empty and consists entirely of ASCII letters and
        // digits; for example, "abc123" passes and "abc-123" fails.
        boolean matches = new Regex("[A-Za-z0-9]+").matches(hash);
        Number lastUpdate = null;
        // The method bails out only when both identifiers are unusable, so an invalid hash is
        // tolerated when a publisher id exists, and vice versa.
        if ((!matches ? null : hash) == null && (String) this.metadataRepository.privonorManifest.publisherId.getValue() == null) {
            Lazy logger = WaveLogger.logger;
            WaveLogger.logError(null,
                    "\u203c\ufe0f\u203c\ufe0f\u203c\ufe0f\nNo valid SDK hash or publisherId values were provided\n\u203c\ufe0f\u203c\ufe0f\u203c\ufe0f\n");
            return;
        }
        SharedPreferences preferences = this.pref.getPreferences();
        // Inlined generic preference read; only the Long branch applies here.
        KClass a2 = Reflection.getOrCreateKotlinClass(Long.class);
        // i is reused below as the locale loop index.
        int i = 0;
        Long l2;
        if (Intrinsics.areEqual(a2, Reflection.getOrCreateKotlinClass(String.class))) {
            l2 = (Long) (Object) preferences.getString("io.privonor_LAST_UPDATE_OF_CONFIG", null);
        } else if (Intrinsics.areEqual(a2, Reflection.getOrCreateKotlinClass(int.class))) {
            l2 = (Long) (Object) Integer.valueOf(preferences.getInt("io.privonor_LAST_UPDATE_OF_CONFIG", -1));
        } else if (Intrinsics.areEqual(a2, Reflection.getOrCreateKotlinClass(boolean.class))) {
            l2 = (Long) (Object) Boolean.valueOf(preferences.getBoolean("io.privonor_LAST_UPDATE_OF_CONFIG", false));
        } else if (Intrinsics.areEqual(a2, Reflection.getOrCreateKotlinClass(float.class))) {
            l2 = (Long) (Object) Float.valueOf(preferences.getFloat("io.privonor_LAST_UPDATE_OF_CONFIG", -1.0F));
        } else if (Intrinsics.areEqual(a2, Reflection.getOrCreateKotlinClass(long.class))) {
            // A missing key reads as -1, which the positive check below treats as no previous
            // update.
            l2 = preferences.getLong("io.privonor_LAST_UPDATE_OF_CONFIG", -1L);
        } else {
            if (!Intrinsics.areEqual(a2, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ClassNames.appendSimpleName(Long.class, new StringBuilder("Unsupported type: ")));
            }
            Set stringSet = preferences.getStringSet("io.privonor_LAST_UPDATE_OF_CONFIG", SetsKt.emptySet());
            l2 = (Long) (Object) new ConcurrentSkipListSet<>(stringSet);
        }
        if (l2 != null) {
            Number storedValue = l2.longValue();
            // Zero or negative stored values are ignored, so a never-written timestamp always
            // leads to a fetch.
            if (storedValue.longValue() > 0L) {
                lastUpdate = storedValue;
            }
            if (lastUpdate != null) {
                long longValue = lastUpdate.longValue();
                // Example: stored 1,000,000 and now 50,000,000 gives 49,000,000 ms elapsed, which
                // is within the TTL, so nothing is sent. Exactly one day still counts as fresh,
                // and a negative difference also skips the request.
                if (System.currentTimeMillis() - longValue <= configTtlMillis) {
                    WaveLogger.logDebug("ConfigRepository#updateConfig: Config hasn't been expired yet");
                    return;
                }
            }
        }
        // Languages follow the configuration's locale priority order; for example, locales en-US
        // and de-DE become ["en", "de"].
        LocaleListCompat locales = ConfigurationCompat.getLocales(this.context.getResources().getConfiguration());
        Intrinsics.checkNotNullExpressionValue(locales, "getLocales(...)");
        int size = locales.size();
        ArrayList arrayList = new ArrayList();
        while (i < size) {
            arrayList.add(locales.get(i).getLanguage());
            i++;
        }
        ConfigRequest configRequest =
                new ConfigRequest(tcfVersion, arrayList, ByteString.EMPTY);
        ConfigRequestLambda call = new ConfigRequestLambda(this);
        Intrinsics.checkNotNullParameter(configRequest, "request");
        Intrinsics.checkNotNullParameter(call, "call");
        AsyncRequest asyncRequest = new AsyncRequest(configRequest, call);
        ConfigSuccessHandler onSuccess = new ConfigSuccessHandler(this);
        ConfigFailureHandler onFailure = new ConfigFailureHandler(this);
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // The call runs on the IO executor, so updateConfig returns before any response arrives,
        // and this method never writes the timestamp itself.
        PrivonorExecutorsKt.ioExecutor(new GrpcCallLambda(asyncRequest, onSuccess, onFailure));
    }
}
