/*
 * Helpers that turn a RequestAdResponse and its nested Wire messages into SDK model objects.
 * decodeAdResponse recovers the response from a mediation configuration's extras, where it is
 * stored as a string whose ISO-8859-1 bytes are the encoded protobuf. The other helpers read the
 * experiments, extras, ids, privacy URL and skip button from such a response. Several of them
 * return null when an optional sub-message is missing.
 */
package io.privonor.wave;

import com.squareup.wire.AnyMessage;
import com.squareup.wire.ProtoAdapter;

import io.privonor.wave.mediation.MediationAdLoadConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class ProtoMappersKt {
    public static final RequestAdResponse decodeAdResponse(MediationAdLoadConfiguration mediationAdLoadConfiguration) {
        Intrinsics.checkNotNullParameter(mediationAdLoadConfiguration, "<this>");
        try {
            // ISO-8859-1 maps each char 0 to 255 to one byte, so the string carries raw protobuf
            // bytes one to one.
            String str = (String) mediationAdLoadConfiguration.getExtras().get("extra-ad-response");
            if (str != null) {
                byte[] bytes = str.getBytes(Charsets.ISO_8859_1);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                if (bytes != null) {
                    return (RequestAdResponse) ((ProtoAdapter) RequestAdResponse.ADAPTER).decode(bytes);
                }
            }
            return null;
        } catch (Exception e) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logDebug("tryOptional WARNING", 4);
            ServiceLocator privonorGlobals = ServiceLocator.instance;
            // The error reporter is taken from ServiceLocator only after initialization; before
            // that, only an info hint to initialize is logged.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                return null;
            }
            WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            return null;
        }
    }

    /**
     * Reads the single assigned experiment; groupName is the enum constant name of its group. With
     * no experiment, it returns an ExperimentData with null fields, never null itself.
     */
    public static final ExperimentData getPlacementInfo(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        String groupName = null;
        Experiment2 assignedExperiment = requestAdResponse.experiment;
        AdFormat3 group = assignedExperiment != null ? assignedExperiment.group : null;
        if (group != null) {
            groupName = ((Enum) group).name();
        }
        Experiment2 currentExperiment = requestAdResponse.experiment;
        return new ExperimentData(groupName, currentExperiment != null ? currentExperiment.name : null, null);
    }

    /**
     * Returns null when the experiments message or its list is missing; otherwise it returns one
     * ExperimentData per entry, in list order.
     */
    public static final ArrayList getTrackingEvents(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        Experiments experiments = requestAdResponse.experiments;
        if (experiments == null) {
            return null;
        }
        Iterable items = experiments.list;
        if (items == null) {
            return null;
        }
        // Uses the list size as the initial capacity when the list is a Collection, and 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (AnyMessage item : (Iterable<AnyMessage>) items) {
            // Each entry is an Experiment packed in an Any.
            Experiment experiment = item.unpack(Experiment.ADAPTER);
            // unpack throws if an entry's type URL is not Experiment's, and nothing in this method
            // catches that.
            arrayList.add(new ExperimentData(experiment.group, experiment.name, experiment.type));
        }
        return arrayList;
    }

    public static final LinkedHashMap getExtensionMap(RequestAdResponse requestAdResponse) {
        AnyExtra anyExtra;
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        Extra extra = requestAdResponse.extra;
        Map map = extra != null ? extra.extra : null;
        if (map == null) {
            return null;
        }
        // The map is sized so all entries fit without rehashing, and LinkedHashMap keeps the
        // source map's iteration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            ExtraValue extraValue = (ExtraValue) entry.getValue();
            AnyMessage anyMessage = extraValue.any;
            // An absent Any becomes a null AnyExtra; the four typed shared values are copied as
            // they are, each possibly null.
            if (anyMessage != null) {
                anyExtra = new AnyExtra(anyMessage.getTypeUrl(), anyMessage.getValue());
            } else {
                anyExtra = null;
            }
            linkedHashMap.put(key, new AdResponseExtraValue(anyExtra, extraValue.sharedExtraV1String, extraValue.sharedExtraV1Int32, extraValue.sharedExtraV1Int64, extraValue.sharedExtraV1Float));
        }
        return linkedHashMap;
    }

    /**
     * Returns the first non-null of crid, cid and id: with crid null and cid "c1", the result is
     * "c1". bidResponse must be non-null.
     */
    public static final String getPlacementId(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        BidResponse bidResponse = requestAdResponse.bidResponse;
        String str = bidResponse.crid;
        if (str == null && (str = bidResponse.cid) == null) {
            return bidResponse.id;
        }
        return str;
    }

    /**
     * Returns the privonor extension's clickUrl. Returns null when ext or privonorExt is missing.
     */
    public static final String getPrivacyUrl(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        // bidResponse must be present; only ext and privonorExt may be missing.
        BidExt bidExt = requestAdResponse.bidResponse.ext;
        if (bidExt == null) {
            return null;
        }
        PrivonorExt privonorExt = bidExt.privonorExt;
        if (privonorExt != null) {
            return privonorExt.clickUrl;
        }
        return null;
    }

    /**
     * Maps the wire type by ordinal: 0 to FAST_FORWARD, 1 to SKIP, 2 to CLOSE. Any later ordinal
     * throws NoWhenBranchMatchedException, so a new constant in the wire enum needs a branch here.
     */
    public static final SkipButton2 toSkipPolicy(SkipButton skipButton) {
        SkipButtonType skipButtonType;
        int i = ((Enum) skipButton.type).ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    skipButtonType = SkipButtonType.CLOSE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                skipButtonType = SkipButtonType.SKIP;
            }
        } else {
            skipButtonType = SkipButtonType.FAST_FORWARD;
        }
        Integer num = skipButton.timeout;
        Long timeoutMillis = null;
        if (num != null) {
            // Multiplies by 1000 into timeoutMillis, widening to long first so large values cannot
            // overflow int; 5 becomes 5000L, and a null timeout stays null.
            timeoutMillis = Long.valueOf(num.intValue() * 1000L);
        }
        return new SkipButton2(skipButtonType, timeoutMillis);
    }
}
