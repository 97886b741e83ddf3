/*
 * Holder for type-4 video snippets that marks the item as playable. VideoPlayable calls go to the
 * view's player implementation, and window attach and detach events pass through to the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.widget.ContainerMarker
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetType4View

/**
 * The delegate comes from getToroImplementation() once, at construction, so the implementation
 * must already be set on the view.
 */
class VideoSnippetType4ViewHolder(
    val snippetView: VideoSnippetType4View
) : ViewRendererHolder<VideoSnippetDataType4>(snippetView, snippetView), RvItemMarker, ViewRenderer,
    VideoPlayable by snippetView.getToroImplementation(),
    ContainerMarker {

    override fun onAttachToWindow() {
        snippetView.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        snippetView.onDetachFromWindow()
    }

    /**
     * This always returns true, so every holder of this type reports itself as playable.
     */
    override fun isPlayableItem(): Boolean = true
}
