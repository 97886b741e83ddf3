/*
 * Lets the recycler view show ImageVideoPlayerSnippetData rows: each new holder gets a fresh
 * ImageVideoPlayerSnippetView sharing this renderer's interaction, and spanCount goes to the
 * height-aware base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders ImageVideoPlayerSnippetData items as image or video player snippets (ImageVideoPlayerSnippetView). */
class ImageVideoPlayerSnippetVR(
    val interaction: ImageVideoPlayerInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageVideoPlayerSnippetData>(ImageVideoPlayerSnippetData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageVideoPlayerSnippetView(parent.context, interaction = interaction)
        // Match-parent width with wrap-content height, so the row's height comes from the snippet
        // view itself.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
