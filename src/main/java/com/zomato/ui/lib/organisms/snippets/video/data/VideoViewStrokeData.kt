/*
 * Serializable video data flags for drawing a stroke and rounding corners.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

import java.io.Serializable

interface VideoViewStrokeData : Serializable {
    var showStroke: Boolean
    var makeCornersRounded: Boolean
}
