package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * The selection strategies read video data, including the autoplay config, through getVideoData.
 */
interface VideoPlayable : VideoItem, ViewRenderer {
    fun getVideoData(): BaseVideoData?
}
