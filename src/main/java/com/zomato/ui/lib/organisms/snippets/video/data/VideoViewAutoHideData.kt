/*
 * Marks video data that decides whether playback controls hide automatically.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

interface VideoViewAutoHideData {
    val autoHideControls: Boolean
}
