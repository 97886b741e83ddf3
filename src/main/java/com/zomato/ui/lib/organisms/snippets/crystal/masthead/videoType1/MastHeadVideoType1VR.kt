/*
 * Builds one video masthead view per MastHeadVideoSnippetDataType1 item, giving each the same
 * VideoInteraction so the host hears its taps. spanCount goes to SnippetHeightViewRenderer
 * unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders MastHeadVideoSnippetDataType1 items as video mastheads (MastHeadVideoType1VH). */
class MastHeadVideoType1VR(
    val interaction: MastHeadVideoType1VH.VideoInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MastHeadVideoSnippetDataType1>(MastHeadVideoSnippetDataType1::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The named argument leaves the view's other constructor parameters at their defaults.
        val view = MastHeadVideoType1VH(parent.context, interaction = interaction)
        // The masthead fills the list's width; its height wraps its content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
