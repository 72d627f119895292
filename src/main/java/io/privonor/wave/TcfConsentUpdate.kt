/*
 * Refreshes consent state from the stored TCF model each time it is invoked. It first sets default
 * legitimate-interest flags from the global vendor list. If a TC string is stored, it decodes it
 * by version and overwrites the purpose, special feature and vendor flags from its lists. It also
 * sets additional vendors from a stored map and Google vendors from the IABTCF_AddtlConsent
 * preference. It then updates the ConsentViewModel's language, state and enabled flag. Last, it
 * fills the opt-in description placeholders, turns [text](url) links into LinkClickableSpans and
 * posts the resulting SpannableString.
 */
package io.privonor.wave

import android.text.SpannableString
import java.util.EnumSet

class TcfConsentUpdate internal constructor(
    @JvmField val manager: ConsentViewModel,
) : () -> Unit {

    override fun invoke() {
        // With no stored model nothing is updated or posted.
        val tcfModel = manager.tcfRepository.loadTcfModel() ?: return

        val tcfRepository = manager.tcfRepository
        val config = tcfModel.tcfConfig
        val globalVendorList = config?.gvl

        val vendors = globalVendorList?.vendors
        val purposes = globalVendorList?.purposes
        val features = globalVendorList?.specialFeatures

        // These are defaults: a vendor counts as legitimate interest if it declares any such
        // purpose, and a purpose if any vendor lists it. Both are overwritten below when a TC
        // string is stored.
        vendors?.values?.forEach { vendor ->
            val legIntPurposes = vendor.legIntPurposes
            vendor.legIntEnabled = legIntPurposes?.isNotEmpty() == true
        }

        purposes?.values?.forEach { purpose ->
            val vfiltered = vendors?.filterValues { vendor ->
                vendor.legIntPurposes?.contains(purpose.id) == true
            }
            purpose.legIntEnabled = vfiltered?.isNotEmpty() == true
        }

        val tcStringV1 = tcfRepository.prefs.getTcString()
        if (!tcStringV1.isNullOrEmpty()) {
            val lazyModes = EnumSet.noneOf(LazyMode::class.java)
            // The first dot-separated segment is the core string and any later ones are publisher
            // segments; dropLastWhile removes trailing empties, so "A.B." gives ["A", "B"].
            val segments = tcStringV1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            val reader = BitReader(CodecUtils.base64Decode(segments[0]))
            // The version comes from the first six bits; only 1 and 2 decode, and any other value
            // throws out of invoke before consent state is set.
            val tcString = when (val version = reader.readSixBits(BitField.CORE_VERSION).toInt()) {
                1 -> ConsentStringV1(reader)
                2 -> {
                    val v2 = if (segments.size > 1) {
                        val publisherSegments = Array(segments.size - 1) { BitReader(CodecUtils.base64Decode(segments[it + 1])) }
                        ConsentStringV2(reader, publisherSegments)
                    } else {
                        ConsentStringV2(reader, emptyArray<BitReader>())
                    }
                    if (LazyMode.LAZY !in lazyModes) {
                        v2.hashCode()
                    }
                    v2
                }
                else -> {
                    throw MessageException("Version ${version}is unsupported yet")
                }
            }
            val googleVendorConsents = tcfRepository.prefs.getAdditionalVendors()
            // Each flag comes from searching the decoded list for the item id, which gives the id
            // or null, and passing that result through AdDataUtils.isNull.
            purposes?.values?.forEach { purpose ->
                purpose.enabled = tcString.purposesConsent.asSequence().firstOrNull { consent ->
                    consent == purpose.id
                }.let { !AdDataUtils.isNull(it) }
            }
            features?.values?.forEach { feature ->
                feature.enabled = tcString.specialFeatureOptIns.asSequence().firstOrNull { consent ->
                    consent == feature.id
                }.let { !AdDataUtils.isNull(it) }
            }
            // This replaces the purpose defaults set earlier with the string's transparency list.
            purposes?.values?.forEach { purpose ->
                purpose.legIntEnabled = tcString.purposesLITransparency.asSequence().firstOrNull { consent ->
                    consent == purpose.id
                }.let { !AdDataUtils.isNull(it) }
            }
            vendors?.values?.forEach { vendor ->
                vendor.enabled = tcString.vendorConsent.asSequence().firstOrNull { consent ->
                    consent == vendor.id
                }.let { !AdDataUtils.isNull(it) }
            }
            vendors?.values?.forEach { vendor ->
                vendor.legIntEnabled = tcString.vendorLegitimateInterest.asSequence().firstOrNull { consent ->
                    consent == vendor.id
                }.let { !AdDataUtils.isNull(it) }
            }
            // An additional vendor whose id is absent from the stored map ends up disabled.
            config?.additionalVendors?.values?.forEach { vendor ->
                vendor.enabled = googleVendorConsents[vendor.id] == true
            }
        }

        val cmpSdkId = AdTypeEnum.CmpSdkID

        // "~"-separated sections, each holding "."-separated vendor ids
        val addtlConsentGoogle = tcfRepository.prefs.preferences.getString("IABTCF_AddtlConsent", null)
        addtlConsentGoogle?.takeIf { it.isNotEmpty() }?.let {
            // Only ids in the section at index 1 are enabled. For "1~5.7~9", ids 5 and 7 become
            // true and 1 and 9 false. Non-numeric tokens and ids without a googleVendors entry are
            // skipped.
            it.split("~").forEachIndexed { index, s ->
                s.split(".").forEach {
                    val id = it.toIntOrNull() ?: return@forEach
                    val google = config?.googleVendors?.get(id.toString()) ?: return@forEach
                    google.enabled = index == 1
                }
            }
        }

        // This runs after all flag updates, so the state being set already carries them.
        manager.setLanguage(tcfModel.tcf.configLanguage)
        manager.consentState.set(tcfModel)
        manager.consentEnabled.setValue(true)

        // build the consent description text
        var stringRes: SpannableString? = null
        // With an empty or missing description, stringRes stays null and nothing is posted.
        config?.optInScreenMainDescription?.takeIf {
            it.isNotEmpty()
        }?.let {
            // For example, 3 additional vendors and 100 list vendors put "103" in place of
            // {partners-number}.
            val p = (config.additionalVendors?.size ?: 0) + (config.gvl?.vendors?.size ?: 0)
            var replacedText = it.replace("{partners-number}", p.toString())
            tcfModel.tcf.publisherPrivacyPolicyUrl?.let { publisherPpUrl ->
                // if publisher pp url is available
                replacedText = replacedText.replace("{publisher-pp-url}", publisherPpUrl)
            }
            val purps = purposes?.values?.sortedWith(ItemOrderComparator())?.map {
                it.name.trim().removeSuffix("\n")
            } ?: listOf()
            val featuresList = features?.values?.sortedWith(SortableItemComparator())?.map {
                it.name.removeSuffix("\n")
            } ?: listOf()
            // Purposes ["A", "B"] and feature ["C"] give "\n\n • A\n • B\n • C\n\n"; empty lists
            // still leave "\n\n • \n\n".
            replacedText = replacedText.replace("{list-of-purposes-and-special-features}", "${purps.plus(featuresList).joinToString(prefix = "\n\n \u2022 ", separator = "\n \u2022 ", postfix = "\n\n", transform = { it })}")
            val regex = Regex("\\[(.*?)\\]\\((.*?)\\)")
            val urls = LinkedHashMap<String, MatchGroup>()
            // shift counts characters removed by earlier link replacements, so each stored range
            // points into the final text.
            var shift = 0
            for (result in regex.findAll(replacedText)) {
                // extract urls and replace them in text
                val match = result.value
                if (result.groups.size == 3) {
                    val group = result.groups[1]!!
                    val (value, url) = result.destructured
                    // Keyed by url, so when two links share a url only the later range is kept.
                    urls[url] = MatchGroup(group.value, (group.range.first - shift)..(group.range.last - shift))
                    // Removes the brackets and url, leaving only the link text, at this
                    // occurrence of the link.
                    replacedText = replacedText.replaceFirst(match, value)
                    shift += match.length - value.length
                }
            }
            val ss = SpannableString(replacedText)
            urls.forEach { (url, match) ->
                // add urls to spannable text
                ss.setSpan(LinkClickableSpan(manager, url), match.range.first - 1, match.range.last, 0)
            }
            stringRes = ss
        }
        // Posted only when a description was built above.
        stringRes?.let {
            // set message text
            manager.consentLiveData.postValue(it)
        }
    }
}
