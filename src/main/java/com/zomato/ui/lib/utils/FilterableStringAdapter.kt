/*
 * A string ArrayAdapter whose filter matches items case-insensitively by substring. It keeps a
 * private copy of the full list in `items`. The filter always searches that copy and republishes
 * the matches into the adapter's own displayed list, so the full list survives successive queries.
 * `Interaction` lets the owner turn filtering off, and then every query yields the whole list.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import com.zomato.ui.atomiclib.atom.ZTextView

class FilterableStringAdapter(
    context: Context,
    private val layoutResId: Int,
    itemsList: List<String>,
    private val interaction: Interaction
) : ArrayAdapter<String>(context, layoutResId, itemsList) {

    fun interface Interaction {
        fun isFilteringEnabled(): Boolean
    }

    /**
     * The unfiltered source list. `publishResults` clears only the ArrayAdapter's list, not this
     * copy, so later queries still see every item.
     */
    internal var items = mutableListOf<String>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        items = itemsList.toMutableList()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {

        val item = getItem(position)
        var itemView = view
        if (itemView == null) {
            // Inflated with no parent, so the row takes no layout params from the list; rows that
            // are not a `ZTextView` are returned without text.
            itemView = inflater.inflate(layoutResId, null)
        }

        (itemView as? ZTextView)?.text = item ?: ""
        return itemView ?: parent
    }

    override fun getFilter(): Filter {
        return filter
    }

    private val filter = object : Filter() {

        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as? String) ?: ""
        }

        override fun performFiltering(query: CharSequence?): Filter.FilterResults {
            val results = Filter.FilterResults()
            val originalList = items
            // Null or empty queries, or disabled filtering, return the full list. Otherwise, given
            // items ["Apple", "Banana"], the query "an" yields ["Banana"] and "A" yields both.
            if (query.isNullOrEmpty() || interaction.isFilteringEnabled().not()) {
                results.values = originalList
                results.count = originalList.size
            } else {
                // Filter the items based on the search query
                val filteredList = originalList.filter {
                    it.contains(query, ignoreCase = true)
                }
                results.values = filteredList
                results.count = filteredList.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: Filter.FilterResults) {
            // Filter runs `performFiltering` off the main thread and this method on it. `clear`
            // followed by `addAll` swaps the displayed rows, and ArrayAdapter notifies observers
            // by default.
            clear()
            val result = results.values as? MutableList<String>
            if (result != null && results.count > 0) {
                addAll(result)
            } else {
                // With no matches the displayed list stays empty and observers are told the data
                // is invalid.
                notifyDataSetInvalidated()
            }
        }
    }
}
