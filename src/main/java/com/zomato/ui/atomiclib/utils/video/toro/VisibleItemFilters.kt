/*
 * Supplies an item filter that keeps only video items whose views are mostly visible inside their
 * container, and DEFAULT returns that same filter instance.
 */
package com.zomato.ui.atomiclib.utils.video.toro

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

object VisibleItemFilters {

    val mostlyVisible: ItemFilter = object : ItemFilter {
        override fun filter(container: Container, items: ArrayList<VideoItem>): Collection<VideoItem> {
            val accepted = ArrayList<VideoItem>()
            for (item in items) {
                val itemView = item.itemView
                // The check is strictly greater than, so a ratio of exactly 0.65 drops the item;
                // kept items stay in their input order.
                if (VisibilityUtils.visibilityRatio(container, itemView) > 0.65) {
                    accepted.add(item)
                }
            }
            return accepted
        }
    }

    /** The filter lists use when they name none. */
    val DEFAULT: ItemFilter
        get() = mostlyVisible
}
