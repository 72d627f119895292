package io.privonor.wave;

/**
 * The IABTCF keys that the consent screen writes into the app's default preferences, where other
 * SDKs read them.
 */
public enum AdTypeEnum {
    CmpSdkID("IABTCF_CmpSdkID"),
    CmpSdkVersion("IABTCF_CmpSdkVersion"),
    PolicyVersion("IABTCF_PolicyVersion"),
    GdprApplies("IABTCF_gdprApplies"),
    PublisherCC("IABTCF_PublisherCC"),
    PurposeOneTreatment("IABTCF_PurposeOneTreatment"),
    UseNonStandardTexts("IABTCF_UseNonStandardTexts"),
    VendorConsents("IABTCF_VendorConsents"),
    VendorLegitimateInterests("IABTCF_VendorLegitimateInterests"),
    PurposeConsents("IABTCF_PurposeConsents"),
    PurposeLegitimateInterests("IABTCF_PurposeLegitimateInterests"),
    SpecialFeaturesOptIns("IABTCF_SpecialFeaturesOptIns"),
    GoogleAdditionalConsent("IABTCF_AddtlConsent");

    public final String prefKey;

    AdTypeEnum(String prefKey) {
        this.prefKey = prefKey;
    }
}
