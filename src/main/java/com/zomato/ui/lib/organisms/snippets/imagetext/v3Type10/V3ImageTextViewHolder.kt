/*
 * Wraps the snippet view as a RecyclerView holder. It passes window attach and detach on to the
 * snippet and hands the VideoPlayable calls to the player implementation, apart from wantsToPlay.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.widget.ContainerMarker
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable

/**
 * snippet is cast to DataBindable for the base holder, so construction throws ClassCastException
 * unless it implements that interface.
 */
class V3ImageTextViewHolder constructor(
    val playerImplementation: DefaultToroPlayerImplementation,
    val snippet: ZV3ImageTextSnippetType10
) : ViewRendererHolder<V3ImageTextSnippetDataType10>(snippet, snippet as DataBindable<V3ImageTextSnippetDataType10>),
    RvItemMarker,
    ViewRenderer,
    VideoPlayable by playerImplementation,
    ContainerMarker {

    override fun onAttachToWindow() {
        snippet.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        snippet.onDetachFromWindow()
    }

    /**
     * Autoplay eligibility comes from the player's view model, not from the delegate.
     */
    override fun wantsToPlay(): Boolean = playerImplementation.viewModel.canAutoPlay()
}
