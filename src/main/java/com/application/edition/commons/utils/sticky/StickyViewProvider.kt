/*
 * Binds the pinned copies that StickyViewManager creates, using the same adapter as the list.
 * Before binding, it copies the sticky config from the list's on-screen row into the item data, so
 * the pinned copy starts in that state.
 */
package com.application.edition.commons.utils.sticky

import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.sticky.StickyConfigurable
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class StickyViewProvider(val adapter: UniversalAdapter, val recyclerView: RecyclerView) {

    val viewHolders: MutableMap<Int, RecyclerView.ViewHolder> = mutableMapOf()

    fun bindView(position: Int) {
        // The result is null when the row has no laid-out holder, and then no config is copied.
        recyclerView.findViewHolderForAdapterPosition(position)?.itemView.let {

            if (!(it is StickyConfigProvider))
                return@let

            adapter.items?.get(position)?.let { data ->

                if (data is StickyConfigurable) {
                    data.setStickyConfig(it.getCurrentStickyConfig())
                }
            }
        }

        // Only positions that show has given a holder are bound. Bind errors are logged.
        viewHolders[position]?.let {
            try {
                adapter.bindViewHolder(it, position)
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }
}
