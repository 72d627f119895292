/*
 * Shows one consent preference row (a purpose, feature, special purpose or special feature) as an
 * expandable list item with an optional switch. createBinding resolves the row's child views, and
 * bind then fills in text and visibility according to the item type.
 * showLegitimateInterestIfNeeded runs before registerListeners, so its programmatic switch updates
 * happen while no listener is attached. Switch changes and "learn more" taps are written back to
 * the shared ConsentViewModel and to the fields of itemModel.
 */
package io.privonor.wave

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings

import io.privonor.wave.AdPrefType.FEATURES
import io.privonor.wave.AdPrefType.PURPOSES
import io.privonor.wave.AdPrefType.SPECIAL_FEATURES
import io.privonor.wave.AdPrefType.SPECIAL_PURPOSES

internal class ExpandableToggleItem(
    val viewModel: ConsentViewModel,
    @JvmField val itemModel: AdPrefItemModel,
    val enableAll: MasterSwitchGroup,
) : BindableItem() {

    override fun getViewType(): Int = R.layout.item_expandable_toggle

    /**
     * Every child view is resolved, even those the binding does not keep, so a layout that lacks
     * any of them fails here and not later in bind.
     */
    override fun createBinding(view: View): ExpandableToggleBinding {
        // Every required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.collapsible_container
        // Each lookup that comes back null leaves the labelled block early, and id still holds the
        // view that was missing.
        run missingId@{
            val collapsibleContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = R.id.detail_desc
            val detailDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.expandable_indicator
            val expandableIndicator = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = R.id.item_switch
            val itemSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@missingId
            id = R.id.item_title
            val itemTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.learn_more
            val learnMore = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.legitimate_desc
            val legitimateDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.legitimate_interest_container
            val legitimateInterestContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = R.id.legitimate_interest_switch
            val legitimateInterestSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@missingId
            id = R.id.legitimate_interest_title
            val legitimateInterestTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = R.id.legitimate_interest_toggle_container
            // This view and the toggle_container below are only checked for presence and are not
            // passed to the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = R.id.toggle_container
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = R.id.vendor_purpose
            val vendorPurpose = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            // Assumes the root of item_expandable_toggle is a LinearLayout, otherwise the cast
            // throws.
            return ExpandableToggleBinding(
                view as LinearLayout,
                collapsibleContainer,
                detailDesc,
                expandableIndicator,
                itemSwitch,
                itemTitle,
                learnMore,
                legitimateDesc,
                legitimateInterestContainer,
                legitimateInterestSwitch,
                legitimateInterestTitle,
                vendorPurpose,
            )
        }
        // Reached only when a lookup failed, and reports that view's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(viewHolder: ViewBindingHolder, payloads: List<*>) {
        // A holder carrying any other binding type is skipped without changes.
        val binding = viewHolder.binding as? ExpandableToggleBinding ?: return
        binding.itemTitle.text = itemModel.gvlDetailModel.name
        binding.detailDesc.text = itemModel.gvlDetailModel.description
        // The when covers the four item types without an else branch. FEATURES and
        // SPECIAL_PURPOSES hide the switch and the vendor count, while PURPOSES and
        // SPECIAL_FEATURES show them.
        val toggleVisibility = when(itemModel.type) {
            FEATURES, SPECIAL_PURPOSES -> View.GONE
            PURPOSES, SPECIAL_FEATURES -> View.VISIBLE
        }
        binding.itemSwitch.visibility = toggleVisibility
        binding.vendorPurpose.visibility = toggleVisibility
        // SPECIAL_FEATURES keeps its switch but still hides the vendor count, so only PURPOSES
        // ends up showing both.
        if (itemModel.type == SPECIAL_FEATURES) {
            binding.vendorPurpose.visibility = View.GONE
        }
        showLegitimateInterestIfNeeded(binding)
        val vendorsPurposeString = viewModel.getLocalizedString(R.string.consent_number_of_vendors_per_purpose)
        // The localized template gets the vendor count as its only format argument, for example 3
        // when the item has three vendors.
        binding.vendorPurpose.text = String.format(vendorsPurposeString, itemModel.vendors.size)
        if (itemModel.gvlDetailModel.illustrations.isEmpty()) {
            binding.learnMore.visibility = View.GONE
        } else {
            binding.learnMore.visibility = View.VISIBLE
        }

        // Runs on every bind, so the listeners and the master-switch registration are set up again
        // each time the row is rebound.
        registerListeners(binding)
    }

    fun registerListeners(binding: ExpandableToggleBinding) {
        binding.itemTitle.setOnClickListener { toggleCollapse(binding) }
        binding.expandableIndicator.setOnClickListener { toggleCollapse(binding) }
        binding.learnMore.setOnClickListener { onLearnMoreClick() }
        binding.legitimateInterestSwitch.setOnCheckedChangeListener { _, isChecked ->
            onLegitimateInterestChanged(isChecked)
        }
        // The stored enabled flag is applied before the switch is handed to enableAll.
        binding.itemSwitch.setChecked(itemModel.gvlDetailModel.enabled)
        // The child key joins type and key with a dash, for example "PURPOSES-" followed by the
        // item key.
        enableAll.addChild(("${itemModel.type}-${itemModel.key}"), binding.itemSwitch, BooleanSettingHandler(this))
    }

    private fun showLegitimateInterestIfNeeded(binding: ExpandableToggleBinding) {
        var hasLegitimateInterest = false

        // The legitimate-interest section and its view-model flag change only for PURPOSES; other
        // types leave them as they were.
        if (itemModel.type == PURPOSES) {
            // A vendor counts only when its legIntPurposes is non-null and contains this purpose's
            // id. For example, vendor lists [2, 7] and purpose id 7 give true.
            hasLegitimateInterest = itemModel.vendors.any { vendor ->
                vendor.legIntPurposes?.contains(itemModel.gvlDetailModel.id) == true
            }

            WaveLogger.logDebug("${itemModel.type}-${itemModel.key} has leg int UI: $hasLegitimateInterest")

            if (hasLegitimateInterest) {
                binding.legitimateInterestContainer.visibility = View.VISIBLE
                binding.legitimateDesc.text =
                    viewModel.getLocalizedString(R.string.consent_partners_legitimate_interest_description)

                binding.legitimateInterestTitle.text = viewModel.getLocalizedString(R.string.consent_legitimate_interest)
                // The listener is detached before isChecked is set, so restoring the stored value
                // does not fire onLegitimateInterestChanged.
                binding.legitimateInterestSwitch.setOnCheckedChangeListener(null)
                binding.legitimateInterestSwitch.isChecked = itemModel.gvlDetailModel.legIntEnabled
                // The stored flag is pushed to the view model on each bind, even when it is
                // unchanged.
                viewModel.setItemLegIntEnabled(itemModel, itemModel.gvlDetailModel.legIntEnabled)
            } else {
                binding.legitimateInterestContainer.visibility = View.GONE
                // With no vendor claiming legitimate interest, the flag in the view model is
                // forced to false, but gvlDetailModel.legIntEnabled is left as it was.
                viewModel.setItemLegIntEnabled(itemModel, false)
            }
        }
    }

    /**
     * Two rows count as the same item when their item models are equal, whatever their other
     * constructor arguments are.
     */
    override fun isSameItem(item: BindableItem): Boolean {
        return if (item !is ExpandableToggleItem) {
            false
        } else itemModel == item.itemModel
    }

    override fun getPayload(): Any? = itemModel

    override fun unbind(holder: ViewBindingHolder) {
        holder.boundItem = null
    }

    /**
     * Keeps the model field and the view model in step with the user's choice.
     */
    private fun onLegitimateInterestChanged(isChecked: Boolean) {
        itemModel.gvlDetailModel.legIntEnabled = isChecked
        viewModel.setItemLegIntEnabled(itemModel, isChecked)
    }

    /**
     * Collapse or expand something, toggling the state
     */
    private fun toggleCollapse(binding: ExpandableToggleBinding) {
        // Only VISIBLE counts as expanded, so INVISIBLE or GONE both lead to expanding.
        val isShowing = binding.collapsibleContainer.visibility == View.VISIBLE

        if (isShowing) {
            binding.collapsibleContainer.visibility = View.GONE
            binding.expandableIndicator.setImageResource(R.drawable.privonor_arrow_right)
        } else {
            binding.collapsibleContainer.visibility = View.VISIBLE
            binding.expandableIndicator.setImageResource(R.drawable.privonor_arrow_down)
        }
    }

    private fun onLearnMoreClick() {
        WaveLogger.logDebug("ExpandableToggleItem#registerListeners: learnMore is clicked")
        WaveLogger.logDebug("ExpandableToggleItem#registerListeners: key: ${itemModel.key}")
        // Shows the item's details as a bulleted list
        viewModel.mutableItems.value = itemModel.gvlDetailModel.illustrations.joinToString(
            separator = "\n \u2022 ",
            prefix = "\n\n \u2022 ",
            postfix = "\n\n",
            transform = DetailLineFormatter,
        )
    }
}
