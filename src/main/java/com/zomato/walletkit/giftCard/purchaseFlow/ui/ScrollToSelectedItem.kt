/*
 * Brings the list to the item whose IdentifiableData id equals the view model's messageLiveData
 * value, as a one-shot pass gated by the fragment's shouldScrollToSelected flag, which is cleared
 * when the pass ends. For each match it calls F0 with a position one before the match if it lies
 * after the first fully visible position, else two after, then queues SmoothScrollRunnable 50 ms
 * later.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ScrollToSelectedItem(
    private val fragment: GiftCardCustomisationFragment,
) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        if (!fragment.shouldScrollToSelected) {
            return
        }

        val selectedItemId =
            fragment.viewModel?.messageLiveData?.value

        fragment.adapter?.items?.forEachIndexed { selectedIndex, item ->
            if ((item as? IdentifiableData)?.id == selectedItemId) {
                val firstPosition =
                    (
                        fragment.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager
                    )?.findFirstCompletelyVisibleItemPosition()

                // Without a grid layout manager F0 is skipped, but the smooth scroll is still
                // queued.
                if (firstPosition != null) {
                    if (selectedIndex > firstPosition) {
                        fragment.recyclerView?.F0(selectedIndex - 1)
                    } else {
                        fragment.recyclerView?.F0(selectedIndex + 2)
                    }
                }

                fragment.handler.postDelayed(
                    SmoothScrollRunnable(fragment, selectedIndex),
                    50L,
                )
            }
        }
        fragment.shouldScrollToSelected = false
    }
}
