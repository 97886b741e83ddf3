/*
 * Reads completely visible item positions from linear or ZStaggeredGridLayoutManager lists, and
 * saves and restores a layout manager's instance state through a RecyclerViewScrollData holder.
 * saveScrollState stores the state in data.scrollState; restoreScrollState applies it once and
 * clears it, unless a pending reset discards it first.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.customStaggered.ZStaggeredGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData

object RecyclerViewScrollHelper {

    @JvmStatic
    fun getFirstCompletelyVisiblePosition(view: RecyclerView?): Int {
        return when (view?.layoutManager) {
            is LinearLayoutManager -> (view.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            else -> {
                // Without a staggered manager the array keeps its default size of 12 and stays zero-filled
                val staggeredManager = view?.layoutManager as? ZStaggeredGridLayoutManager
                val intArray = IntArray(staggeredManager?.spanCount ?: 12)
                staggeredManager?.findFirstCompletelyVisibleItemPositions(
                    intArray
                )
                // Takes span 0's entry, so spans reporting [4, 7] give 4; NO_POSITION comes back
                // only when the span count is zero.
                intArray.firstOrNull() ?: RecyclerView.NO_POSITION
            }
        }
    }

    @JvmStatic
    fun getLastCompletelyVisiblePosition(view: RecyclerView?): Int {
        return when (view?.layoutManager) {
            is LinearLayoutManager -> (view.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            else -> {
                // Without a staggered manager the array keeps its default size of 12 and stays zero-filled
                val staggeredManager = view?.layoutManager as? ZStaggeredGridLayoutManager
                val intArray = IntArray(staggeredManager?.spanCount ?: 12)
                staggeredManager?.findLastCompletelyVisibleItemPositions(
                    intArray
                )
                // The largest entry across spans is the last visible one, so [4, 7] gives 7.
                intArray.maxOrNull() ?: RecyclerView.NO_POSITION
            }
        }
    }

    @JvmStatic
    fun restoreScrollState(view: RecyclerView?, data: RecyclerViewScrollData?) {
        // A null data fails every check here and below, so nothing happens.
        if (data?.shouldSaveScrollState == false) {
            return
        }

        if (data?.shouldResetScroll == true) {
            // The reset is one-shot: the flag and any saved state are cleared and nothing is
            // restored this time.
            data.shouldResetScroll = false
            data.scrollState = null
            return
        }

        data?.scrollState?.let {
            view?.layoutManager?.onRestoreInstanceState(it)
            // Clearing after applying means each saved state is restored at most once.
            data.scrollState = null
        }
    }

    @JvmStatic
    fun saveScrollState(view: RecyclerView?, data: RecyclerViewScrollData?) {
        if (data?.shouldSaveScrollState == false) {
            return
        }

        // A null view or layout manager stores null, overwriting any earlier saved state.
        data?.scrollState = view?.layoutManager?.onSaveInstanceState()
    }
}
