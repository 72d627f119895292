/*
 * Shows one title and description pair as a list row: createBinding finds the two text views in
 * the inflated item_data_category layout, bind fills them, and isSameItem treats two rows as the
 * same when both strings match.
 */
package io.privonor.wave

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

internal class DataCategoryItem(private val title:String, private val description: String)  : BindableItem() {
    override fun bind(viewHolder: ViewBindingHolder, payloads: List<*>) {
        val viewBinding = viewHolder.binding as ItemDataCategoryBinding
        // The title gets a bullet prefix, so "Photos" is shown as "• Photos".
        viewBinding.dataCategoryTitle.text = "• $title"
        viewBinding.dataCategoryDescription.text = description
    }

    override fun getViewType(): Int {
        return R.layout.item_data_category
    }

    override fun createBinding(view: View): ViewBinding {
        var id = R.id.data_category_description
        val dataCategoryDescription = ViewBindings.findChildViewById<TextView>(view, id)
        if (dataCategoryDescription != null) {
            id = R.id.data_category_title
            val dataCategoryTitle = ViewBindings.findChildViewById<TextView>(view, id)
            if (dataCategoryTitle != null) {
                // The root view must be a LinearLayout; any other root makes this cast throw
                // ClassCastException.
                return ItemDataCategoryBinding(view as LinearLayout, dataCategoryDescription, dataCategoryTitle)
            }
        }
        // id holds the last lookup tried, so a missing description view is reported as
        // data_category_description and a missing title as data_category_title.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isSameItem(item: BindableItem): Boolean {
        // Any other item type compares false, and equal strings compare true even for different
        // instances.
        return (item as? DataCategoryItem)?.let { it.title == this.title &&  it.description == this.description }  ?: false
    }

}
