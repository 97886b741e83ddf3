package com.zomato.ui.atomiclib.utils.video.ztorohelper

import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem

/** Lets a bare player view stand as a playable item where no list row holds it. */
class PlayerViewAdapter(private val playerView: View) : VideoItem {

    override fun getPlayerView(): View = playerView
}
