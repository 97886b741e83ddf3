package com.zomato.ui.lib.organisms.snippets.helper

/**
 * A carousel child that wants to know whether it is the item currently viewed (the carousel's
 * current position), e.g. to play or remember its video.
 */
interface ZCarouselChildPositionHelper {
    fun setCurrentlyItemState(isCurrentlyBeingViewed: Boolean)
}
