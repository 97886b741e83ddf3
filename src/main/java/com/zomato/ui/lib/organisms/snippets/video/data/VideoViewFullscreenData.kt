/*
 * Serializable video data carrying a mutable flag for fullscreen display.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

interface VideoViewFullscreenData : Serializable {
    var isFullscreen: Boolean
}
