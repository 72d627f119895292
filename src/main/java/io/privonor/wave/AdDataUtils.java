/*
 * Static helpers that read a decoded ad response: they report its demand format, whether it
 * carries OMID and whether it is mediated, map its placement type to an AdType, and build a
 * MediationAdLoadConfiguration. toLoadConfiguration calls getAdFormat to pick a placement id and
 * optional unit id from the matching network params. It then calls toAdType to choose the
 * configuration class, and packs the whole re-encoded response into the extras map.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class AdDataUtils {
    public static final AdFormat4 getAdFormat(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        return requestAdResponse.bidResponse.demandSource.type;
    }

    public static final boolean hasOmid(RequestAdResponse requestAdResponse) {
        // A null response returns false instead of throwing; otherwise the result is true only
        // when the bid response's API frameworks list contains OMID_1.
        return requestAdResponse != null && requestAdResponse.bidResponse.apiFrameworks.contains(Api.OMID_1);
    }

    public static final boolean isMediated(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        // Only PRIVONOR and NONE count as not mediated. Every other format is mediated.
        if (getAdFormat(requestAdResponse) == AdFormat4.PRIVONOR || getAdFormat(requestAdResponse) == AdFormat4.NONE) {
            return false;
        }
        return true;
    }

    public static final boolean isNull(Object obj) {
        if (obj == null) {
            return true;
        }
        return false;
    }

    public static final AdType toAdType(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        // Maps by ordinal, so the result depends on the placement type enum's declaration order: 0
        // gives INTERSTITIAL, 1 gives VIDEO_REWARDED and 2 gives BANNER. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = requestAdResponse.placement.type.ordinal();
        if (ordinal == 0) {
            return AdType.INTERSTITIAL;
        }
        if (ordinal == 1) {
            return AdType.VIDEO_REWARDED;
        }
        if (ordinal == 2) {
            return AdType.BANNER;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns null when the selected network's params or placement id are absent, so callers must
     * handle a missing configuration. The flag z is stored as the string "true" or "false" under
     * extra-ad-response-is-cached. A null banner size falls back to MOBILE_LEADERBOARD, and the
     * size is used only for banners.
     */
    public static final MediationAdLoadConfiguration toLoadConfiguration(RequestAdResponse requestAdResponse, PrivonorBannerSize privonorBannerSize, boolean z) {
        Pair pair;
        Intrinsics.checkNotNullParameter(requestAdResponse, "<this>");
        int ordinal = getAdFormat(requestAdResponse).ordinal();
        String str = null;
        switch (ordinal) {
            // Ordinals 0 to 2 use the response's own placement id and no unit id.
            case 0:
            case 1:
            case 2:
                pair = TuplesKt.to(requestAdResponse.placement.id, null);
                break;
            // Ordinal 3 is the only case that yields a unit id: both ids come from the mintegral
            // params. It gives null when those params or their placementId are missing.
            case 3: {
                PlacementUnitParams placementUnitParams = requestAdResponse.mintegral;
                if (placementUnitParams != null) {
                    str = placementUnitParams.placementId;
                }
                if (str != null) {
                    pair = TuplesKt.to(str, placementUnitParams.unitId);
                } else {
                    pair = null;
                }
                break;
            }
            // Ordinals 4, 5 and 6 read only a placement id, from the vungle, meta and pangle
            // params respectively. A missing block or a missing id gives null.
            case 4: {
                VungleParams vungleParams = requestAdResponse.vungle;
                if (vungleParams != null) {
                    str = vungleParams.placementId;
                }
                if (str != null) {
                    pair = TuplesKt.to(str, null);
                } else {
                    pair = null;
                }
                break;
            }
            case 5: {
                PlacementParams placementParams = requestAdResponse.meta;
                if (placementParams != null) {
                    str = placementParams.placementId;
                }
                if (str != null) {
                    pair = TuplesKt.to(str, null);
                } else {
                    pair = null;
                }
                break;
            }
            case 6: {
                PangleParams pangleParams = requestAdResponse.pangle;
                if (pangleParams != null) {
                    str = pangleParams.placementId;
                }
                if (str != null) {
                    pair = TuplesKt.to(str, null);
                } else {
                    pair = null;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (pair == null) {
            return null;
        }
        String str2 = (String) pair.component1();
        // The encoded bytes become a String through ISO_8859_1, which maps each byte to exactly
        // one char, so encoding the string back with the same charset recovers the original bytes.
        // The unit id entry is null for every ordinal except 3.
        Map mutableMapOf = MapsKt.mutableMapOf(TuplesKt.to("extra-unit-Id", (String) pair.component2()), TuplesKt.to("extra-ad-response", new String(((AndroidMessage) requestAdResponse).encode(), Charsets.ISO_8859_1)), TuplesKt.to("extra-ad-response-is-cached", String.valueOf(z)));
        AdType adType = toAdType(requestAdResponse);
        // Every configuration receives the response's placement id, the chosen network placement
        // id, the bid's ad markup and the same extras map.
        switch (adType) {
            case VIDEO_REWARDED:
                return new MediationAdLoadConfiguration.VideoRewarded(requestAdResponse.placement.id, str2, requestAdResponse.bidResponse.adMarkup, mutableMapOf);
            case INTERSTITIAL:
                return new MediationAdLoadConfiguration.Interstitial(requestAdResponse.placement.id, str2, requestAdResponse.bidResponse.adMarkup, mutableMapOf);
            case BANNER:
                return new MediationAdLoadConfiguration.Banner(requestAdResponse.placement.id, str2, requestAdResponse.bidResponse.adMarkup, mutableMapOf, privonorBannerSize == null ? PrivonorBannerSize.MOBILE_LEADERBOARD : privonorBannerSize);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
