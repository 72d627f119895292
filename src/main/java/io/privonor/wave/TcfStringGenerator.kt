/*
 * Builds a TCF version 2 consent string from a consent model and writes it, with related consent
 * values, into the preferences held by the consent manager. When invoked, it logs and stops if the
 * model is null. Otherwise it walks the GVL purposes, special features and vendors to collect
 * enabled and legitimate-interest ids into five lists. Those lists feed both the TcfConsentString
 * encoding and the bit strings saved under each key, alongside an additional-consent string built
 * from the googleVendors map. Failures while building or saving are caught and passed to
 * CrashReporter instead of being thrown.
 */
package io.privonor.wave

import java.util.Date
import java.util.Locale

class TcfStringGenerator(
    private val tcfConfig: TcfModel?,
    private val consentData: ConsentManager,
    private val tcfVersion: Int
) : () -> Unit {
    override fun invoke() {
        WaveLogger.logDebug("TCFRepository#generateTcString: generate tc String")
        if (tcfConfig == null) {
            CrashReporter.log(
                consentData.sentryReport,
                "CMP_TCF_CONFIGURATION_IS_NULL",
                Exception("TCF model is null")
            )
            return
        }

        // These five lists are the shared input for both the encoded string and the saved bit
        // strings, and they stay empty when the config part of the model is null.
        val enabledPurposes: MutableList<Int> = arrayListOf()
        val enabledLegIntPurposes: MutableList<Int> = arrayListOf()
        val enabledSpecialFeatures: MutableList<Int> = arrayListOf()
        val enabledVendors: MutableList<Int> = arrayListOf()
        val enabledLegIntVendors: MutableList<Int> = arrayListOf()

        val localConfig = tcfConfig.tcfConfig // GVL, Google vendors and additional vendors
        val localTCF = tcfConfig.tcf // CMP and publisher settings

        val gvl = localConfig?.gvl

        localConfig?.let {
            // Collect all the enabled purposes and vendors - based on the config
            it.gvl.purposes.values.forEach { purpose ->
                if (purpose.enabled) {
                    enabledPurposes.add(purpose.id)
                }
                // Each purpose is checked for both flags separately, so one id can land in both
                // lists.
                if (purpose.legIntEnabled) {
                    enabledLegIntPurposes.add(purpose.id)
                }
            }
            it.gvl.specialFeatures?.values?.forEach { feature ->
                if (feature.enabled) {
                    enabledSpecialFeatures.add(feature.id)
                }
            }
            it.gvl.vendors.values.forEach { vendor ->
                if (vendor.enabled) {
                    enabledVendors.add(vendor.id)
                }
                if (vendor.legIntEnabled) {
                    enabledLegIntVendors.add(vendor.id)
                }
            }
        }

        WaveLogger.logDebug(
            """
            TCFRepository#generateTcString:
             enabledPurposes: $enabledPurposes
             enabledLegInPurposes: $enabledLegIntPurposes
             enabledSpecialFeatures: $enabledSpecialFeatures
             enabledVendors: $enabledVendors
             enabledLegIntVendors: $enabledLegIntVendors
        """
        )

        // Typed Any because the catch yields Unit when building fails.
        val tcString: Any = try {
            // prepare the consent string
            val newTcString = TcfConsentString().apply {
                this.version = 2
                this.created = Date()
                this.lastUpdated = Date()

                this.cmpId = 409
                this.cmpVersion = localTCF.cmpVersion ?: 0
                this.consentScreen = tcfVersion

                val consentLang = localTCF.configLanguage.orEmpty()
                // Rejects any language code whose length differs from the field's bit length
                // divided by the per-character bit length. A null language becomes empty, fails
                // here and ends in the catch.
                require(consentLang.length == BitField.CORE_CONSENT_LANGUAGE.bitLength() / BitField.CHAR.bitLength()) { "$consentLang must be length 2 but is ${consentLang.length}" }
                this.consentLanguage = consentLang.uppercase(Locale.ROOT)

                this.vendorListVersion = gvl?.vendorListVersion ?: 0
                this.maxVendorId = gvl?.tcfPolicyVersion ?: 0

                this.gdprApplies = true
                this.serviceSpecific = false

                this.publisherPurposes.addAll(IntBitSet2.fromList(enabledSpecialFeatures))
                this.purposesAllow.addAll(IntBitSet2.fromList(enabledPurposes))
                this.vendorLegitimate.addAll(IntBitSet2.fromList(enabledLegIntPurposes))

                this.nonStandardStacks = localTCF.purposeOneTreatment ?: true

                val publisherCC = localTCF.publisherCountryCode.orEmpty()
                require(publisherCC.length == BitField.CORE_PUBLISHER_CC.bitLength() / BitField.CHAR.bitLength()) { "$publisherCC must be length 2 but is ${publisherCC.length}" }
                this.publisherCountry = publisherCC.uppercase(Locale.ROOT)

                this.vendorsAllow.addAll(IntBitSet2.fromList(enabledVendors))
                this.publisherRestrictions.addAll(IntBitSet2.fromList(enabledLegIntVendors))
            }

            // value is the generated tcString
            newTcString.toConsentString()
        } catch (e: Exception) {
            CrashReporter.log(
                consentData.sentryReport, "CMP_FAILED_TO_BUILD_TCSTRING", e
            )
            Unit
        }
        WaveLogger.logDebug("TCFRepository#generateTcString: value: $tcString")

        // second value for Google additional Vendors
        val acString = if (localConfig?.googleVendors.isNullOrEmpty()) {
            ""
        } else {
            "2~${localConfig?.googleVendors?.filterValues { it.enabled }?.keys?.sorted()
                ?.joinToString(".")}" + "~dv.${localConfig?.googleVendors?.filterValues { !it.enabled }?.keys?.sorted()?.joinToString(".")}"
        }
        // Worked case for acString: googleVendors keys 3 and 7 enabled and 5 disabled give
        // "2~3.7~dv.5". A null config or an empty map gives an empty string, and with no vendor
        // enabled the first list is empty, as in "2~~dv.5".
        WaveLogger.logDebug("TCFRepository#generateTcString: acString: $acString")

        try {
            // save the updated configs
            consentData.prefs.apply {
                // If building failed, tcString is Unit, so this cast throws and the catch below
                // logs it before anything is saved.
                this.saveTcString(tcString as String)
                // The same CMP id used in the encoded string is stored next to it.
                this.saveValue(AdTypeEnum.CmpSdkID, 409)
                this.saveValue(AdTypeEnum.CmpSdkVersion, localTCF.cmpVersion)
                this.saveValue(AdTypeEnum.PolicyVersion, gvl?.tcfPolicyVersion)
                this.saveValue(AdTypeEnum.GdprApplies, localTCF.tcfApplies)
                this.saveValue(AdTypeEnum.PublisherCC, localTCF.publisherCountryCode)
                this.saveValue(AdTypeEnum.PurposeOneTreatment, localTCF.purposeOneTreatment)
                this.saveValue(AdTypeEnum.UseNonStandardTexts, false)

                // Each bit-string call takes the enabled ids and a length, here the highest vendor
                // id, or 1 without a GVL. An empty vendor map makes maxOf throw, which the catch
                // logs.
                saveValue(
                    AdTypeEnum.VendorConsents,
                    consentData.toConsentBitString(
                        enabledVendors,
                        gvl?.vendors?.values?.maxOf { it.id } ?: 1
                    )
                )
                // The length counts only vendors that list legIntPurposes.
                saveValue(
                    AdTypeEnum.VendorLegitimateInterests, consentData.toConsentBitString(
                        enabledLegIntVendors, gvl?.vendors?.filter {
                            !it.value.legIntPurposes.isNullOrEmpty()
                        }?.values?.maxOf { it.id } ?: 1
                    )
                )
                saveValue(
                    AdTypeEnum.PurposeConsents,
                    consentData.toConsentBitString(
                        enabledPurposes, gvl?.purposes?.size ?: 1
                    )
                )
                // The length is the largest legitimate-interest purpose id listed by any vendor.
                // If no vendor lists one, last() on the empty set throws NoSuchElementException
                // and the remaining saves are skipped.
                saveValue(
                    AdTypeEnum.PurposeLegitimateInterests, consentData.toConsentBitString(
                        enabledLegIntPurposes,
                        (gvl?.vendors?.values?.flatMap { ven -> ven.legIntPurposes.orEmpty() } ?: emptyList())
                            .toSortedSet()
                            .last()
                    )
                )
                saveValue(
                    AdTypeEnum.SpecialFeaturesOptIns, consentData.toConsentBitString(
                        enabledSpecialFeatures, gvl?.specialFeatures?.size ?: 1
                    )
                )
                saveValue(AdTypeEnum.GoogleAdditionalConsent, acString)

                // Runs last, so it is skipped whenever any earlier save throws.
                this.saveAdditionalVendors(localConfig?.additionalVendors)
            }
        } catch (e: Exception) {
            CrashReporter.log(
                consentData.sentryReport, "CMP_FAILED_TO_SAVE_TCSTRING", e
            )
        }
    }
}
