/*
 * Shows a dialog where the user reviews advertising consent categories and then saves a choice.
 * onCreateView looks up every required child view, builds the binding and wires the master switch.
 * onViewCreated attaches the list adapter, registers observers and, once the view model holds a
 * consent state, posts refreshList to the UI thread. refreshList turns the gvl's purposes, special
 * purposes, features and special features into list items under section titles, submits them and
 * sets the master switch. Each button passes the current consent state to TcfStringGenerator on
 * cpuExecutor and finishes the activity; accept-all and withdraw first switch all consent on or
 * off.
 */
package io.privonor.wave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.atomic.AtomicBoolean

class AdvertisingPreferencesDialog : DialogFragment() {
    lateinit var binding: AdPreferencesBinding

    val viewModel: ConsentViewModel by lazy(TcfViewModelLoader(this))
    /**
     * Set once a refresh has been posted and never reset, so the ready observer posts at most one
     * refresh per dialog instance.
     */
    private val scheduled = AtomicBoolean(false)
    /**
     * Holds the exact observer instance added to consentEnabled, so onDestroyView can remove that
     * same instance.
     */
    private var registeredReadyObserver: Observer<Boolean>? = null
    private val adapter: ViewTypeListAdapter by lazy(NewInstanceFactory.instance as () -> ViewTypeListAdapter)

    override fun getTheme(): Int {
        return R.style.Theme_PrivonorWave_DialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_advertising_preferences, parent, false)
        var id = R.id.accept_all_button
        // Lookups run in a fixed order. Any null result leaves run early, which skips the return
        // of the binding and falls through to the throw below.
        run {
            val acceptAllButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.ad_pref_desc
            val adPrefDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.ad_pref_list
            val adPrefList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.ad_pref_title
            // The title, item title and toggle container are only checked for presence; the
            // binding does not keep them.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.confirm_choices
            val confirmChoices = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.item_switch
            val itemSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.item_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.toggle_container
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.withdraw_consent
            val withdrawConsent = ViewBindings.findChildViewById<Button>(view, id) ?: return@run

            binding = AdPreferencesBinding(
                view as LinearLayout,
                acceptAllButton,
                adPrefDesc,
                adPrefList,
                confirmChoices,
                itemSwitch,
                withdrawConsent
            )
            // Both master switch groups are recreated each time the view is created, and only
            // enableAll is bound to the binding's itemSwitch.
            viewModel.apply {
                disableAll = MasterSwitchGroup()
                enableAll = MasterSwitchGroup()
                enableAll.bindMaster(binding.itemSwitch, ConsentFlagsUpdater(this@AdvertisingPreferencesDialog))
            }
            return binding.root
        }
        // id holds the first required view that could not be found
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adPrefList.apply {
            val listAdapter = this@AdvertisingPreferencesDialog.adapter

            adapter = listAdapter

            // The cast throws unless a LinearLayoutManager is already attached; its orientation
            // sets the divider direction.
            val layoutManager = layoutManager

            addItemDecoration(
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                )
            )
        }
        observeViewModel()
        setupButtons()

        // If consent state is already loaded, the list is refreshed now; otherwise the ready
        // observer registered just above does it later.
        if (!AdDataUtils.isNull(viewModel.consentState.get()))
            scheduleRefresh()

        // Cancelability is read once here, so the dialog can't be dismissed if it opened while
        // loading.
        dialog?.let { dialog ->
            dialog.setCancelable(!viewModel.isLoading.get())
        }
    }

    override fun onDestroyView() {
        // The observer was added straight into consentEnabled's observer list, not through a
        // lifecycle owner, so it must be removed by hand under the same lock.
        registeredReadyObserver?.let { observer ->
            synchronized(viewModel.consentEnabled.lock) {
                (viewModel.consentEnabled.observers.value as MutableList<Any>).remove(observer)
            }
        }
        registeredReadyObserver = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The isReady value is only logged. A refresh is scheduled whenever consent state is
            // non-null and none has been scheduled yet.
            val readyObserver = Observer<Boolean> { isReady ->
                WaveLogger.logDebug("TCFAdvertisingPreferencesDialog#observeViewModel: ready? $isReady handled? ${scheduled.get()}")
                if (scheduled.get())
                    return@Observer
                if (!AdDataUtils.isNull(viewModel.consentState.get()))
                    scheduleRefresh()
            }
            synchronized(consentEnabled.lock) {
                if (!(consentEnabled.observers.value as MutableList<Any>).contains(readyObserver))
                    (consentEnabled.observers.value as MutableList<Any>).add(readyObserver)
                this@AdvertisingPreferencesDialog.registeredReadyObserver = readyObserver
            }

            // These three streams are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed without manual removal.
            items
                .observe(viewLifecycleOwner) { LearnMoreDialogAction(this@AdvertisingPreferencesDialog).invoke(it) }

            toggleState
                .observe(viewLifecycleOwner) { TcfPartnerDialogLauncher(this@AdvertisingPreferencesDialog).invoke(it) }

            events
                .observe(viewLifecycleOwner) { ShowPartnerCategoriesAction(this@AdvertisingPreferencesDialog).invoke(it) }
        }
    }

    private fun scheduleRefresh() {
        // The flag is set before posting, so a ready signal that arrives before the posted block
        // runs won't post a second refresh.
        scheduled.set(true)
        requireActivity().runOnUiThread {
            viewModel.refreshList()
        }
    }

    /**
     * With no consent state or no gvl, an empty list is submitted. Special purposes get no header
     * of their own and follow the purposes. If purposes build to null but features don't, the list
     * starts with the features header. The partners title and item always close a non-empty list.
     */
    private fun ConsentViewModel.refreshList() {
        val state = consentState.get()
        val list = mutableListOf<BindableItem>()
        state?.tcfConfig?.gvl?.let { gvl ->
            val purposesList = buildItemModels(gvl.purposes, AdPrefType.PURPOSES)
            if (purposesList != null) {
                list.add(AdPrefTitleItem(getLocalizedString(R.string.consent_purposes_section_header)))
                list.addAll(purposesList)
            }
            buildItemModels(
                gvl.specialPurposes, AdPrefType.SPECIAL_PURPOSES
            )?.let {
                list.addAll(it)
            }
            buildItemModels(
                gvl.features, AdPrefType.FEATURES
            )?.let {
                list.add(AdPrefTitleItem(getLocalizedString(R.string.consent_features_section_header)))
                list.addAll(it)
            }

            buildItemModels(
                gvl.specialFeatures, AdPrefType.SPECIAL_FEATURES
            )?.let {
                list.add(AdPrefTitleItem(getLocalizedString(R.string.consent_special_features_section_header)))
                list.addAll(it)
            }

            list.add(AdPrefTitleItem(getLocalizedString(R.string.consent_partners_title)))
            list.add(PartnersItem(this))
        }

        adapter.submitList(list)
        // The master switch is off without a tcfConfig, or if any purpose or special feature is
        // disabled; otherwise it takes isAllEnabled().
        binding.itemSwitch.let { masterSwitch ->
            masterSwitch.isChecked = with(viewModel) {
                val config = consentState.get()?.tcfConfig ?: return@with false

                // if any purpose turned off, set false
                config.gvl.purposes.values.any { p -> !p.enabled }.let {
                    if (it) {
                        masterSwitch.isChecked = false
                        // Because with is inline, this return leaves refreshList itself, so the
                        // assignment around the with block never completes; the switch is set to
                        // false directly just before.
                        return
                    }
                }

                // if any special-feature turned off, set false
                config.gvl.specialFeatures?.values?.any { p -> !p.enabled }?.let {
                    if (it) {
                        masterSwitch.isChecked = false
                        return
                    }
                }

                isAllEnabled()
            }
        }
    }

    private fun setupButtons() {
        binding.apply {
            adPrefDesc.text = viewModel.getLocalizedString(R.string.consent_ad_preferences_general_info)

            acceptAllButton.setOnClickListener(::onAcceptAllClick)
            confirmChoices.setOnClickListener(::onConfirmClick)

            // The withdraw button is shown only when a TC string was saved earlier; with nothing
            // saved there is nothing to withdraw.
            val saved = viewModel.tcfRepository.prefs.getTcString()

            if (saved.isNullOrEmpty()) {
                withdrawConsent.visibility = View.GONE
            } else {
                withdrawConsent.setOnClickListener(::onRejectAllClick)
            }
        }
    }

    private fun onAcceptAllClick(view: View) {
        viewModel.setAllConsent(true)
        // The generator receives the state as it is at click time and runs on cpuExecutor, so
        // finishing the activity does not wait for it.
        cpuExecutor(TcfStringGenerator(viewModel.consentState.get(), viewModel.tcfRepository, 2))
        requireActivity().finishAfterTransition()
    }

    private fun onRejectAllClick(view: View) {
        viewModel.setAllConsent(false)
        cpuExecutor(TcfStringGenerator(viewModel.consentState.get(), viewModel.tcfRepository, 2))
        requireActivity().finishAfterTransition()
    }

    private fun onConfirmClick(view: View) {
        // Confirm saves the toggles as the user left them, with no setAllConsent call.
        cpuExecutor(TcfStringGenerator(viewModel.consentState.get(), viewModel.tcfRepository, 2))
        requireActivity().finishAfterTransition()
    }
}
