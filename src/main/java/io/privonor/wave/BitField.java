package io.privonor.wave;

/**
 * The fields of the TCF consent strings (v1, the v2 core string and its publisher TC segment),
 * each with the provider of its bit length and the provider of its bit offset. A field without an
 * offset provider follows the constant declared just before it.
 */
public enum BitField {
    V1_VERSION(Flag.create(6), ConfigFactory.createZeroValueProvider()),
    V1_CREATED(Flag.create(36)),
    V1_LAST_UPDATED(Flag.create(36)),
    V1_CMP_ID(Flag.create(12)),
    V1_CMP_VERSION(Flag.create(12)),
    V1_CONSENT_SCREEN(Flag.create(6)),
    V1_CONSENT_LANGUAGE(Flag.create(12)),
    V1_VENDOR_LIST_VERSION(Flag.create(12)),
    V1_PURPOSES_ALLOW(Flag.create(24)),
    V1_VENDOR_MAX_VENDOR_ID(Flag.create(16)),
    V1_VENDOR_IS_RANGE_ENCODING(Flag.create(1)),
    V1_VENDOR_BITRANGE_FIELD(new RangeVendorDecoder()),
    V1_VENDOR_DEFAULT_CONSENT(Flag.create(1), ConfigFactory.createSummingRule(V1_VENDOR_IS_RANGE_ENCODING)),
    V1_VENDOR_NUM_ENTRIES(Flag.create(12)),

    V1_PPC_VERSION(Flag.create(6), ConfigFactory.createZeroValueProvider()),
    V1_PPC_CREATED(Flag.create(36)),
    V1_PPC_LAST_UPDATED(Flag.create(36)),
    V1_PPC_CMP_ID(Flag.create(12)),
    V1_PPC_CMP_VERSION(Flag.create(12)),
    V1_PPC_CONSENT_SCREEN(Flag.create(6)),
    V1_PPC_CONSENT_LANGUAGE(Flag.create(12)),
    V1_PPC_VENDOR_LIST_VERSION(Flag.create(12)),
    V1_PPC_PUBLISHER_PURPOSES_VERSION(Flag.create(12)),
    V1_PPC_STANDARD_PURPOSES_ALLOWED(Flag.create(24)),
    V1_PPC_NUMBER_CUSTOM_PURPOSES(Flag.create(6)),
    V1_PPC_CUSTOM_PURPOSES_BITFIELD(new UnsignedByteReader()),

    CORE_VERSION(Flag.create(6), ConfigFactory.createZeroValueProvider()),
    CORE_CREATED(Flag.create(36)),
    CORE_LAST_UPDATED(Flag.create(36)),
    CORE_CMP_ID(Flag.create(12)),
    CORE_CMP_VERSION(Flag.create(12)),
    CORE_CONSENT_SCREEN(Flag.create(6)),
    CORE_CONSENT_LANGUAGE(Flag.create(12)),
    CORE_VENDOR_LIST_VERSION(Flag.create(12)),
    CORE_TCF_POLICY_VERSION(Flag.create(6)),
    CORE_IS_SERVICE_SPECIFIC(Flag.create(1)),
    CORE_USE_NON_STANDARD_STACKS(Flag.create(1)),
    CORE_SPECIAL_FEATURE_OPT_INS(Flag.create(12)),
    CORE_PURPOSES_CONSENT(Flag.create(24)),
    CORE_PURPOSES_LI_TRANSPARENCY(Flag.create(24)),
    CORE_PURPOSE_ONE_TREATMENT(Flag.create(1)),
    CORE_PUBLISHER_CC(Flag.create(12)),
    CORE_VENDOR_MAX_VENDOR_ID(Flag.create(16)),
    CORE_VENDOR_IS_RANGE_ENCODING(Flag.create(1)),
    CORE_VENDOR_BITRANGE_FIELD(new ConditionalPairEvaluator(CORE_VENDOR_IS_RANGE_ENCODING, CORE_VENDOR_MAX_VENDOR_ID)),
    CORE_VENDOR_LI_MAX_VENDOR_ID(Flag.create(16)),
    CORE_VENDOR_LI_IS_RANGE_ENCODING(Flag.create(1)),
    CORE_VENDOR_LI_BITRANGE_FIELD(new ConditionalPairEvaluator(CORE_VENDOR_LI_IS_RANGE_ENCODING, CORE_VENDOR_LI_MAX_VENDOR_ID)),
    CORE_NUM_PUB_RESTRICTION(Flag.create(12)),
    // Starts where CORE_NUM_PUB_RESTRICTION starts and spans the count and all the entries.
    CORE_PUB_RESTRICTION_ENTRY(new PurposeRestrictionSizer(CORE_NUM_PUB_RESTRICTION), ConfigFactory.instance),

    PPTC_SEGMENT_TYPE(Flag.create(3), ConfigFactory.createZeroValueProvider()),
    PPTC_PUB_PURPOSES_CONSENT(Flag.create(24)),
    PPTC_PUB_PURPOSES_LI_TRANSPARENCY(Flag.create(24)),
    PPTC_NUM_CUSTOM_PURPOSES(Flag.create(6)),
    PPTC_CUSTOM_PURPOSES_CONSENT(new PurposesCountProvider()),
    PPTC_CUSTOM_PURPOSES_LI_TRANSPARENCY(new PurposesConsentProvider()),

    // Parts of the entries and of the language fields; their offsets depend on where they are used.
    NUM_ENTRIES(Flag.create(12), ConfigFactory.instance),
    IS_A_RANGE(Flag.create(1), ConfigFactory.instance),
    START_OR_ONLY_VENDOR_ID(Flag.create(16), ConfigFactory.instance),
    END_VENDOR_ID(Flag.create(16), ConfigFactory.instance),
    PURPOSE_ID(Flag.create(6), ConfigFactory.instance),
    RESTRICTION_TYPE(Flag.create(2), ConfigFactory.instance),
    CHAR(Flag.create(6), ConfigFactory.instance);

    public final Flag lengthKey;
    public final ConfigFactory offsetKey;

    BitField(Flag lengthKey) {
        this.lengthKey = lengthKey;
        this.offsetKey = ConfigFactory.createPreviousPhaseStep(this);
    }

    BitField(Flag lengthKey, ConfigFactory offsetKey) {
        this.lengthKey = lengthKey;
        this.offsetKey = offsetKey;
    }

    /**
     * The fixed length of the field; only fields whose length does not depend on the bits have one.
     */
    public final int bitLength() {
        return ((Integer) this.lengthKey.process(null)).intValue();
    }

    /**
     * True when the length or the offset depends on the bits read, so it is resolved per reader.
     */
    public final boolean isActive() {
        return this.lengthKey.isEnabled() || this.offsetKey.isEnabled();
    }
}
