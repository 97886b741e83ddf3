package com.zomato.cartkit.basecart

import android.view.View
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Run once the list has laid out after a header change: the list's content starts below the
 * header (its measured height while shown) plus the page's offset (dp), so the first snippet is
 * not drawn under the header.
 */
internal class HeaderRecyclerBinder(
    private val fragment: BaseCartFragment,
    private val state: BaseCartFragment.HeaderState,
) : () -> Unit {
    override fun invoke() {
        val list = fragment.recyclerView ?: return
        val header = fragment.headerContainer
        val headerHeight = if (header?.visibility == View.VISIBLE) header.height else 0
        val offset = state.offset?.let { ViewUtils2.dpToPx(it) } ?: 0
        list.setPadding(list.paddingLeft, headerHeight + offset, list.paddingRight, list.paddingBottom)
    }
}
