/*
 * Shows a dialog that lists consent partners under one switch for all of them. onCreateView
 * inflates the layout, checks seven child views and keeps the root plus three of them in binding.
 * onViewCreated then sets the description text and the switch state and submits a single row list
 * to the RecyclerView. The rows are the consent state's IAB vendors, a header, and then additional
 * vendors merged with filtered Google vendors by key. The same switch is wired into both
 * MasterSwitchGroup instances passed to the constructor.
 */
package io.privonor.wave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

/**
 * Both groups are used only in onViewCreated, after the switch exists.
 */
class ConsentDialogFragment(
    val enableAll: MasterSwitchGroup,
    val enableAllPartners: MasterSwitchGroup
) : DialogFragment() {

    private val partnerAdapter by lazy {
        ViewTypeListAdapter()
    }

    /**
     * Assigned only in onCreateView, so onViewCreated relies on onCreateView having returned
     * normally; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogTcfPartnerBinding

    /**
     * Built on first use from this fragment; onViewCreated is the first place that reads it.
     */
    private val consentPresenter by lazy {
        TcfViewModelProvider(this).invoke()
    }

    override fun getTheme() = R.style.Theme_PrivonorWave_DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned view is attached by the dialog rather than here.
        val view = inflater.inflate(R.layout.dialog_tcf_partner, container, false)
        // Binds the required child views; the first missing one is reported
        var missingId = R.id.ad_pref_desc
        // missingId moves to the next ID just before each lookup, so a null result leaves it
        // naming that view. For example, if partner_list is absent, the error names partner_list
        // and the later lookups never run. Four of the found views are only checked for presence
        // and are not stored.
        val adPrefDesc = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (adPrefDesc != null) {
            missingId = R.id.ad_pref_title
            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                missingId = R.id.iab_tcf_partner_header
                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                    missingId = R.id.item_switch
                    val itemSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, missingId)
                    if (itemSwitch != null) {
                        missingId = R.id.item_title
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = R.id.partner_list
                            val partnerList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                            if (partnerList != null) {
                                missingId = R.id.toggle_container
                                if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                                    // The cast requires the layout's root to be a LinearLayout and
                                    // throws ClassCastException otherwise.
                                    binding = DialogTcfPartnerBinding(
                                        view as LinearLayout,
                                        adPrefDesc,
                                        itemSwitch,
                                        partnerList
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.partnerList.apply {
            adapter = partnerAdapter
            // The divider follows the list's orientation, which requires partner_list to have a
            // LinearLayoutManager; the cast throws otherwise.
            addItemDecoration(
                DividerItemDecoration(
                    binding.partnerList.context,
                    (binding.partnerList.layoutManager as LinearLayoutManager).orientation
                )
            )
        }

        binding.adPrefDesc.text =
            consentPresenter.getLocalizedString(R.string.consent_partners_description)
        // The switch starts from the presenter's current all-enabled state.
        binding.itemSwitch.isChecked = consentPresenter.isAllEnabled()

        val presenter = consentPresenter
        // Row order: IAB vendors sorted by name, then the other-partners header, then additional
        // and Google partners sorted by name.
        partnerAdapter.submitList(buildList {
            // If any link in this chain is null, no vendor rows are added and nothing fails. The
            // vendor list is read again for each row.
            presenter.consentState.get()?.tcfConfig?.gvl?.vendors?.toList()
                ?.sortedWith(LowerCaseNameComparator())
                ?.forEach { (vendorId, vendor) ->
                    val vendorList = presenter.consentState.get()?.tcfConfig?.gvl
                    add(
                        VendorPartnerDetailItem(
                            presenter,
                            VendorPartner(vendorId, vendor, vendorList),
                            presenter.disableAll
                        )
                    )
                }

            // Copied into a mutable map, so Google vendors can be merged in without changing the
            // config's own map.
            val partners = presenter.consentState.get()?.tcfConfig?.additionalVendors?.toMutableMap()
                ?: LinkedHashMap()
            // Only Google vendors with a null otherPartnerId are kept, rebuilt as AdditionalVendor
            // with true as the fifth argument. putAll below lets one of them replace an additional
            // vendor with the same key.
            val activePartners = presenter.consentState.get()?.tcfConfig?.googleVendors
                ?.filterValues { it.otherPartnerId == null }
                ?.map { (key, partner) ->
                    key to AdditionalVendor(partner.id, partner.name, partner.privacyPolicy, partner.enabled, true)
                }
                ?.toMap()
                ?: emptyMap()
            partners.putAll(activePartners)

            // The header is added even when there are no other partners to list.
            add(AdPrefTitleItem(presenter.getLocalizedString(R.string.consent_other_partners_section_header)))
            partners.toList().sortedWith(CaseInsensitiveNameComparator()).forEach { (partnerId, partner) ->
                val vendorList = presenter.consentState.get()?.tcfConfig?.gvl
                add(
                    AdditionalVendorPartnerItem(
                        presenter,
                        AdditionalVendorPartner(partnerId, partner, vendorList),
                        presenter.disableAll
                    )
                )
            }
        })
        // The same switch becomes the master of enableAllPartners and a child keyed "master" of
        // enableAll.
        enableAllPartners.bindMaster(binding.itemSwitch, BooleanNoOpCallback())
        enableAll.addChild(
            "master",
            binding.itemSwitch,
            NoOpBooleanCallback.INSTANCE
        )
    }
}
