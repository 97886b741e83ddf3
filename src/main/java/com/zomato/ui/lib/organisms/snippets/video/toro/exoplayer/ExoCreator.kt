package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

/**
 * The playback helpers name the per-config factory a creator; it is the same thing that
 * [ExoPlayerManager.getCreator] hands out.
 */
typealias ExoCreator = PlayerFactory
