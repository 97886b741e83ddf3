package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

/**
 * The player container's side of its video view model: whenever the model reports a change of
 * what the container shows (thumbnail, loader, error and retry views, overlay, player), the
 * container binds its current data again so its views follow the model's state.
 */
class VideoContainerClickListener(private val container: ZPlayerViewContainer) : VideoViewVMInteraction {

    private fun refresh() = container.setData(container.data)

    override fun updateThumbnailVisibility() = refresh()

    override fun updateLoaderVisibility() = refresh()

    override fun updateErrorViewVisibility() = refresh()

    override fun updateOverlayVisibility() = refresh()

    override fun updatePlayerViewVisibility() = refresh()

    override fun onBuffering() = refresh()

    override fun onVideoLoaded() = refresh()

    override fun onVideoError() = refresh()

    override fun onRetry() = refresh()
}
