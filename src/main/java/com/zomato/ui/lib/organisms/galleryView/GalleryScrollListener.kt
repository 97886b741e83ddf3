/*
 * Gathers the masthead video, masthead, scratch-card, ResTopHeader and image-video player
 * interaction callbacks under one listener type, so a single implementer can serve all of them. It
 * adds one method that takes a page's tracking data and the swipe direction, and either argument
 * may be null.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerInteraction
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection

interface GalleryScrollListener :
    MastHeadVideoType1VH.VideoInteraction,
    MastHeadType1VH.MastHeadType1Interaction,
    MastHeadScratchCardType1VH.ScratchCardInteraction,
    ResTopHeaderVH.Interaction,
    ImageVideoPlayerInteraction {
    fun handleScrollEventTracking(uiTrackingData: UiTrackingData?, swipeDirection: SwipeDirection?)
}
