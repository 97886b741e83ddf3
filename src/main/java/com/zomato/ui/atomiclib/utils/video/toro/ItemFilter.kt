package com.zomato.ui.atomiclib.utils.video.toro

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * Picks, among the video items of a container, those that should play. Implementations override
 * either filter or select; each answers through the other.
 */
interface ItemFilter {

    fun filter(container: Container, items: ArrayList<VideoItem>): Collection<VideoItem> = select(container, items)

    fun select(root: Container, candidates: ArrayList<VideoItem>): Collection<VideoItem> = filter(root, candidates)

    companion object {
        /** Plays the items that are mostly (over 65%) on screen. */
        val DEFAULT_PLAYER_SELECTOR: ItemFilter
            get() = VisibleItemFilters.mostlyVisible
    }
}
