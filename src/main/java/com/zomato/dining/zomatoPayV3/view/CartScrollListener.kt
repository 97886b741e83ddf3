/*
 * On every scroll event, enables or disables the cart's payment button according to the type of
 * the last visible list item.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48

class CartScrollListener(
    private val fragment: ZomatoPayV3CartFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val layoutManager = recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager
        // Without a SpanLayoutConfigGridLayoutManager this falls back to NO_POSITION, which the
        // range check below turns into no change.
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // Calls getItem only for indices inside the adapter. For example, a last-visible position
        // of 5 with 5 items is skipped, and the button keeps its previous state.
        if (lastVisibleItemPosition > RecyclerView.NO_POSITION && lastVisibleItemPosition < fragment.universalAdapter.itemCount) {
            // The payment button is disabled while a type 48 image-text snippet is at that position
            if (fragment.universalAdapter.getItem(lastVisibleItemPosition) is ImageTextSnippetDataType48) {
                fragment.viewModel.setPaymentButtonEnabled(false)
            } else {
                fragment.viewModel.setPaymentButtonEnabled(true)
            }
        }
    }
}
