package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData

/**
 * Keeps the stroke settings of the bound video (when its data carries them), which the view
 * model reads for the player's stroke and rounded corners. Null means no stroke and square corners.
 */
class VideoViewStrokeHelperDefaultImpl {
    var strokeData: VideoViewStrokeData? = null
}
