package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the list's last rows clear of a bottom container that stays on screen: the list gets
 * [bottomPadding] px at its end and draws into the padding while scrolling.
 */
internal fun BaseGenericBottomSheet.applyBottomPadding(bottomPadding: Int) {
    val list = getRecyclerView()
    list.clipToPadding = false
    list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, bottomPadding)
}

/** Runs once the rows are laid out: the rows then fully on screen get their visible event. */
internal fun BaseGenericBottomSheet.onItemsRendered() {
    BaseGenericBottomSheet.notifyCompletelyVisibleItemEvent(this)
}

/**
 * Tells every row completely on screen that it is visible, through a [CompletelyVisiblePayload]
 * so a row updates in place (autoplay, impressions) instead of being rebound. Views are touched
 * on the main thread whatever dispatcher the caller runs on.
 */
internal suspend fun BaseGenericBottomSheet.notifyVisibleItemEvent(
    recyclerView: RecyclerView,
    adapter: UniversalAdapter
) = withContext(Dispatchers.Main) {
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return@withContext
    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
    val last = layoutManager.findLastCompletelyVisibleItemPosition()
    if (first < 0 || last < first) return@withContext
    for (position in first..last) {
        adapter.notifyItemChanged(position, CompletelyVisiblePayload(true))
    }
}
