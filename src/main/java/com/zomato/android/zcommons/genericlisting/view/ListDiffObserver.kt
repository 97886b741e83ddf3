package com.zomato.android.zcommons.genericlisting.view

import androidx.recyclerview.widget.DiffUtil
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPageDiffUtilCallback
import com.zomato.android.zcommons.genericlisting.utils.UniversalAdapterObserver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Observer that applies a new list to the adapter
 * and dispatches the calculated diff
 */
internal class ListDiffObserver(
        private val fragment: GenericListingFragment
)  : (List<UniversalRvData>?) -> Unit {

    /**
     * Function called when the live data receives
     * an update
     * @param newList - the list to show
     */
    override fun invoke(newList: List<UniversalRvData>?) {
        if (newList == null) return
        fragment.let {
            if (!it.isAdded) return@let null
            return@let it.activity?.takeIf { an -> !an.isFinishing and !an.isDestroyed }
        } ?: return

        val diffUtilCallback = GenericListingPageDiffUtilCallback()
        val observer = UniversalAdapterObserver(fragment.adapter)

        // The adapter's own list is changed in place. The diff must be calculated before clearing
        // it, because clearing first would compare against an empty list.
        val oldList = fragment.adapter?.items ?: return
        diffUtilCallback.setLists(oldList, newList)
        val result = DiffUtil.calculateDiff(diffUtilCallback)
        oldList.clear()
        oldList.addAll(newList)
        // Updates are dispatched only after the items have been replaced, so the adapter already
        // holds the new data when notified.
        result.dispatchUpdatesTo(observer)
    }
}
