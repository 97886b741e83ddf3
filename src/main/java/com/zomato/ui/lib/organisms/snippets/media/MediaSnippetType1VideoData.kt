/*
 * Video settings for the media snippet that keep controls from auto-hiding and start out of
 * fullscreen.
 */
package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

class MediaSnippetType1VideoData : VideoAllControlsType1Data() {
    override var autoHideControls: Boolean = false
    override var isFullscreen: Boolean = false
}
