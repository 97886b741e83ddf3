package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem

/** The view a video item plays in, under the short name the view models read. */
val VideoItem.view: View
    get() = getPlayerView()
