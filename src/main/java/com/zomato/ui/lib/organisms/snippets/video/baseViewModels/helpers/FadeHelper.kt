package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * Fades a video's controls in and out: [setAlpha] shows them at the given alpha at once, while
 * [updateAlpha] moves them towards it (animating where the helper does).
 */
interface FadeHelper {
    fun setAlpha(alpha: Float)

    fun updateAlpha(alpha: Float)
}
