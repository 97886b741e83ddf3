/*
 * Toggles the shadow while the location list scrolls. The shadow is visible only when the topmost
 * visible row is a type-1 text snippet, and hidden in every other case.
 */
package com.quavaren.locationsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ScrollVisibilityListener(
    private val fragment: SearchLocationFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val searchFragment = fragment
        // Reads the layout manager from the fragment's binding, not from the recyclerView
        // argument. Any manager other than the grid type leaves the first position null, which
        // hides the shadow.
        val layoutManager = searchFragment.binding?.recyclerView?.layoutManager
        val sliderManager = layoutManager as? SpanLayoutConfigGridLayoutManager
        // An empty list has no first visible item (NO_POSITION), like another layout manager.
        val firstVisibleItem: Int? = sliderManager?.findFirstVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }

        if (firstVisibleItem != null) {
            if (searchFragment.adapter.getItem(firstVisibleItem) is EdTextSnippetDataType1) {
                searchFragment.binding?.shadow?.visibility = View.VISIBLE
            } else {
                searchFragment.binding?.shadow?.visibility = View.GONE
            }
        } else {
            searchFragment.binding?.shadow?.visibility = View.GONE
        }
    }
}
