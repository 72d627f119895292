/*
 * Shows one vendor partner's consent details as a collapsible list row and lets the user change
 * its consent switches. createBinding finds every child view of the item_partner_detail layout and
 * builds an ItemPartnerDetailBinding. bind fills each section from partner.vendor and
 * partner.gvlModel, using strings localized through viewModel. It then calls registerListeners,
 * which wires expand and collapse, posts policy URLs to viewModel.mutableFlags, sends data
 * categories to viewModel.mutableEvents and writes legitimate interest changes back to the vendor.
 * The row's main switch joins the enableAll group under the key "p-" plus partner.key.
 */
package io.privonor.wave

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

internal class VendorPartnerDetailItem(
    private val viewModel: ConsentViewModel,
    @JvmField val partner: VendorPartner,
    private val enableAll: MasterSwitchGroup
) : BindableItem() {
    override fun getViewType(): Int = R.layout.item_partner_detail

    /**
     * A binding of any other type is ignored. Each section is first cleared or hidden, so a
     * section with no data shows nothing left over from an earlier bind of the same views.
     */
    override fun bind(binding: ViewBindingHolder, payloads: List<*>) {
        (binding.binding as? ItemPartnerDetailBinding)?.apply {
            itemTitle.text = partner.vendor.name

            // Filled only when at least one purpose id has a name in gvlModel. Null ids, a null
            // map or no matching names leave both views empty.
            consentBasedPurposesTitle.text = ""
            consentBasedPurposesDesc.text = ""
            // For example, purposes [1, 3] where gvlModel only names "1", with retention {"1":
            // 30}, give "\n • <name of 1>. <retention text formatted with 30>\n\n". Id 3 is
            // dropped.
            partner.vendor.purposes?.buildPurposeText(
                partner.gvlModel?.purposes, partner.vendor.dataRetention?.purposes
            )
                ?.let { purposeText ->
                    consentBasedPurposesTitle.text =
                        viewModel.getLocalizedString(R.string.consent_consent_based_purposes)
                    consentBasedPurposesDesc.text = purposeText
                }

            // Only the title is hidden. The description stays visible but is emptied.
            consentSpecialPurposesTitle.visibility = View.GONE
            consentSpecialPurposesDesc.text = ""
            // A null special-purpose map is replaced by an empty one, which has the same effect:
            // no names, so the section stays hidden.
            partner.vendor.specialPurposes?.buildPurposeText(
                partner.gvlModel?.specialPurposes ?: emptyMap(),
                partner.vendor.dataRetention?.specialPurposes
            )
                ?.let { specialPurpose ->
                    consentSpecialPurposesTitle.visibility = View.VISIBLE
                    consentSpecialPurposesTitle.text =
                        viewModel.getLocalizedString(R.string.consent_special_purposes_section_header)

                    consentSpecialPurposesDesc.text = specialPurpose
                }

            consentFeaturesTitle.visibility = View.GONE
            consentFeaturesDesc.text = ""
            // Ids are looked up as strings, and ids with no name are skipped. For example, [2, 5]
            // with both named A and B give "\n • A\n • B\n\n". Features get no retention text.
            partner.vendor.features
                ?.mapNotNull { id -> partner.gvlModel?.features?.get(id.toString())?.name }
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(separator = "\n \u2022 ", prefix = "\n \u2022 ", postfix = "\n\n")
                ?.let { features ->
                    consentFeaturesTitle.text =
                        viewModel.getLocalizedString(R.string.consent_features_section_header)
                    consentFeaturesTitle.visibility = View.VISIBLE
                    consentFeaturesDesc.text = features
                }

            consentSpecialFeaturesTitle.visibility = View.GONE
            consentSpecialFeaturesDesc.text = ""
            partner.vendor.specialFeatures
                ?.mapNotNull { id ->
                    partner.gvlModel?.specialFeatures?.get(id.toString())?.name
                }
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(separator = "\n \u2022 ", prefix = "\n \u2022 ", postfix = "\n\n")
                ?.let { specialFeatures ->
                    consentSpecialFeaturesTitle.text =
                        viewModel.getLocalizedString(R.string.consent_special_features_section_header)
                    consentSpecialFeaturesTitle.visibility = View.VISIBLE
                    consentSpecialFeaturesDesc.text = specialFeatures
                }

            // Uses the ordinary purpose names from gvlModel for the legitimate interest ids. If
            // none of them resolve, the run branch below hides the whole section.
            partner.vendor.legIntPurposes
                ?.mapNotNull { id -> partner.gvlModel?.purposes?.get(id.toString())?.name }
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(separator = "\n \u2022 ", prefix = "\n \u2022 ", postfix = "\n\n")
                .takeIf { !it.isNullOrEmpty() }
                ?.let { legIntPurp ->
                    legitimateInterestContainer.visibility = View.VISIBLE
                    consentLegitimateTitle.visibility = View.VISIBLE
                    legitimateListDesc.visibility = View.VISIBLE
                    legitimateExplanationButton.visibility = View.VISIBLE
                    consentLegitimateDesc.visibility = View.VISIBLE
                    // The old listener is removed first, so restoring the saved state does not
                    // call onLegitimateInterestChanged. registerListeners attaches a new one at
                    // the end of bind.
                    legitimateInterestSwitch.setOnCheckedChangeListener(null)
                    legitimateInterestSwitch.isChecked = partner.vendor.legIntEnabled
                    consentLegitimateTitle.text =
                        viewModel.getLocalizedString(R.string.consent_legitimate_interest_section_header)
                    // The localized description is a format string that takes the vendor name as
                    // its argument.
                    consentLegitimateDesc.text = viewModel.getLocalizedString(
                        R.string.consent_legitimate_interest_description
                    ).format(partner.vendor.name)
                    legitimateInterestTitle.text =
                        viewModel.getLocalizedString(R.string.consent_legitimate_interest)

                    legitimateExplanationButton.text = viewModel.getLocalizedString(
                        R.string.consent_partners_legitimate_interest_explanation
                    )
                    legitimateListDesc.text = legIntPurp
                } ?: run {
                // The legitimate interest switch itself is not changed here. It is hidden together
                // with its container.
                legitimateInterestContainer.visibility = View.GONE
                consentLegitimateTitle.visibility = View.GONE
                legitimateListDesc.visibility = View.GONE
                legitimateExplanationButton.visibility = View.GONE
                consentLegitimateDesc.visibility = View.GONE
            }

            dataCategoryTextButton.text = viewModel
                .getLocalizedString(R.string.consent_categories_of_data_button)
            partnerPrivacyPolicyButton.text = viewModel
                .getLocalizedString(R.string.consent_view_partner_pp_button)

            // The switch is set before registerListeners runs, and enableAll.addChild receives it
            // with this value already in place.
            itemSwitch.isChecked = partner.vendor.enabled
            registerListeners(this)
        }
    }

    override fun unbind(binding: ViewBindingHolder) {
        // Only the holder's callbacks are cleared. Listeners set by registerListeners stay on the
        // views until the next bind replaces them.
        binding.callbacks = null
    }

    /**
     * Rows are the same item when their vendors are equal. A row of any other type never matches.
     */
    override fun isSameItem(item: BindableItem): Boolean = when (item) {
        is VendorPartnerDetailItem -> partner.vendor == item.partner.vendor
        else -> false
    }

    /**
     * Each lookup sets id before it runs, so when a lookup returns null, return@run leaves the
     * block with id naming the missing view. That id is used for the exception below.
     */
    override fun createBinding(view: View): ViewBinding {
        // Id of the child view looked up last; reported if it is missing
        var id = R.id.collapsible_container
        run {
            val collapsibleContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.consent_based_purposes_desc
            val consentBasedPurposesDesc =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_based_purposes_title
            val consentBasedPurposesTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_features_desc
            val consentFeaturesDesc =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_features_title
            val consentFeaturesTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_legitimate_desc
            val consentLegitimateDesc =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_legitimate_title
            val consentLegitimateTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_special_features_desc
            val consentSpecialFeaturesDesc =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_special_features_title
            val consentSpecialFeaturesTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_special_purposes_desc
            val consentSpecialPurposesDesc =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.consent_special_purposes_title
            val consentSpecialPurposesTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.data_category_text_button
            val dataCategoryTextButton =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.expandable_indicator
            val expandableIndicator =
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.item_switch
            val itemSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.item_title
            val itemTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.legitimate_explanation_button
            val legitimateExplanationButton =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.legitimate_interest_container
            val legitimateInterestContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.legitimate_interest_switch
            val legitimateInterestSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.legitimate_interest_title
            val legitimateInterestTitle =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.legitimate_list_desc
            val legitimateListDesc =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.partner_privacy_policy_button
            val partnerPrivacyPolicyButton =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.toggle_container
            // This view is required to exist even though the binding does not hold it.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run

            // The root view must be a LinearLayout. Any other root type throws ClassCastException
            // here.
            return ItemPartnerDetailBinding(
                view as LinearLayout,
                collapsibleContainer,
                consentBasedPurposesDesc,
                consentBasedPurposesTitle,
                consentFeaturesDesc,
                consentFeaturesTitle,
                consentLegitimateDesc,
                consentLegitimateTitle,
                consentSpecialFeaturesDesc,
                consentSpecialFeaturesTitle,
                consentSpecialPurposesDesc,
                consentSpecialPurposesTitle,
                dataCategoryTextButton,
                expandableIndicator,
                itemSwitch,
                itemTitle,
                legitimateExplanationButton,
                legitimateInterestContainer,
                legitimateInterestSwitch,
                legitimateInterestTitle,
                legitimateListDesc,
                partnerPrivacyPolicyButton
            )
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun registerListeners(binding: ItemPartnerDetailBinding) {
        // The title and the arrow indicator both end up calling toggleExpanded.
        binding.itemTitle.setOnClickListener {
            onExpandClick(binding)
        }

        binding.expandableIndicator.setOnClickListener {
            onTitleClick(binding)
        }

        // Every check change, including one made through the enableAll group, writes the new value
        // back through onLegitimateInterestChanged.
        binding.legitimateInterestSwitch.setOnCheckedChangeListener { _, isChecked ->
            onLegitimateInterestChanged(isChecked)
        }

        binding.legitimateExplanationButton.setOnClickListener {
            WaveLogger
                .logDebug("VendorPartnerDetailItem#registerListener: legitimateExplanationButton")
            // Uses the policy whose language matches the configured TCF language, else the first
            // one. An empty url list posts nothing.
            partner.vendor.urls.let { policies ->
                val validPolicy = policies.find {
                    // Compared with ==, so when the configured language is null, the first policy
                    // with a null langId is chosen.
                    it.langId == viewModel.consentState.get()?.tcf?.configLanguage
                } ?: policies.firstOrNull() ?: return@let
                // A policy without a legIntClaim URL posts nothing, and there is no fallback to
                // another policy.
                validPolicy.legIntClaim?.let { url -> viewModel.mutableFlags.postValue(url) }
            }
        }

        binding.partnerPrivacyPolicyButton.setOnClickListener {
            WaveLogger.logDebug("VendorPartnerDetailItem#registerListener: partnerPrivacyPolicy")
            partner.vendor.urls.let { policies ->
                val validPolicy = policies.find { policy ->
                    policy.langId == viewModel.consentState.get()?.tcf?.configLanguage
                } ?: policies.firstOrNull() ?: return@let
                // The chosen policy's privacy value is posted as it is, with no null check here.
                viewModel.mutableFlags.postValue(validPolicy.privacy)
            }
        }

        binding.dataCategoryTextButton.setOnClickListener {
            WaveLogger.logDebug("VendorPartnerDetailItem#registerListener: dataCategory")
            // Only the data categories this vendor declares
            viewModel.mutableEvents.value = partner.gvlModel?.dataCategories?.filter { entry ->
                partner.vendor.dataDeclaration?.contains(entry.value.id) == true
            }
        }
        // Registered again on every bind, with the same key for this partner each time.
        enableAll.addChild("p-${partner.key}", binding.itemSwitch, BooleanFlagSetter(this))
    }

    /**
     * Updates both the vendor held by this row and the vendor with the same key in the consent
     * state. If any step of that chain is null, only the first write happens.
     */
    private fun onLegitimateInterestChanged(isChecked: Boolean) {
        partner.vendor.legIntEnabled = isChecked
        viewModel.consentState.get()?.tcfConfig?.gvl?.vendors?.get(partner.key)?.legIntEnabled =
            isChecked
    }

    private fun onExpandClick(binding: ItemPartnerDetailBinding) {
        toggleExpanded(binding)
    }

    private fun onTitleClick(binding: ItemPartnerDetailBinding) {
        toggleExpanded(binding)
    }

    private fun toggleExpanded(binding: ItemPartnerDetailBinding) {
        // The state is read once, so exactly one of the two branches below runs.
        val isExpanded = binding.collapsibleContainer.visibility == View.VISIBLE

        if (isExpanded) {
            // Collapse
            binding.collapsibleContainer.visibility = View.GONE
            binding.expandableIndicator.setImageResource(R.drawable.privonor_arrow_right)
        }
        if (!isExpanded) {
            // Expand
            binding.collapsibleContainer.visibility = View.VISIBLE
            binding.expandableIndicator.setImageResource(R.drawable.privonor_arrow_down)
        }
    }

    /**
     * Each id that has a name in purposeMap becomes its name. A retention value is taken from
     * retentionMap for that id, or else the vendor's stdRetention, and is added only when it is
     * above 0. Ids without a name are dropped. An empty result gives null, so the caller leaves
     * the section blank.
     */
    private fun List<Int>?.buildPurposeText(
        purposeMap: Map<String, GvlDetailModel>?,
        retentionMap: Map<String, Int>?
    ) =
        this?.mapNotNull { id ->
            purposeMap?.get(id.toString())?.let { purpose ->
                val rententionText = retentionMap?.get(id.toString())
                    ?: partner.vendor.dataRetention?.stdRetention
                rententionText?.takeIf { it > 0 }?.let { retention ->
                    "${purpose.name}. ${
                    viewModel.getLocalizedString(R.string.consent_data_retention_info).format(retention)
                    }"
                }
                    ?: purpose.name
            }
        }?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "\n \u2022 ", prefix = "\n \u2022 ", postfix = "\n\n")
}
