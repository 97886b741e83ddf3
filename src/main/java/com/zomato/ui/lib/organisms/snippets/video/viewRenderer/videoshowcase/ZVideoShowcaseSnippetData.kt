/*
 * Copies a VideoTextSnippetDataType1 into a showcase video item: the video part goes through the
 * parent's setFrom, and the title, subtitle, button and background are taken over as they stand.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1

/** A showcase video with its title, subtitle and button, built from VideoTextSnippetDataType1. */
class ZVideoShowcaseSnippetData : VideoSelectiveControlsType1Data() {
    var titleData: TextData? = null
    var subtitleData: TextData? = null
    var buttonData: ButtonData? = null
    var bgColor: ColorData? = null

    fun setFrom(data: VideoTextSnippetDataType1) {
        // The inherited setFrom fills the video fields first; the four fields below are shared
        // references to the source's objects, not copies.
        setFrom(data.videoData)
        titleData = data.titleData
        subtitleData = data.subtitleData
        buttonData = data.buttonData
        bgColor = data.bgColor
        extractAndSaveBaseTrackingData(data)
    }
}
