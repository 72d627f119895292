package io.privonor.wave;

/**
 * The five id sets of a decoded consent string, whatever its version.
 */
public interface ItemIterableSource {
    ItemIterable getPurposesConsent();

    ItemIterable getVendorLegitimateInterest();

    ItemIterable getVendorConsent();

    ItemIterable getSpecialFeatureOptIns();

    ItemIterable getPurposesLITransparency();
}
