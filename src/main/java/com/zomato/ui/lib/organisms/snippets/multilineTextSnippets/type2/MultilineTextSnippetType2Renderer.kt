/*
 * Supplies RecyclerView rows for MultilineTextSnippetDataType2 items. createViewHolder builds a
 * MultiLineTextSnippetType2 with the interaction passed to this renderer and gives it full-width,
 * wrap-content layout params. It then wraps the snippet in a ViewRendererHolder, passing the same
 * view for both arguments.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class MultilineTextSnippetType2Renderer(
    private val interaction: MultiLineTextSnippetType2.Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MultilineTextSnippetDataType2>(
    MultilineTextSnippetDataType2::class.java,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return with(MultiLineTextSnippetType2(parent.context, interaction = interaction)) snippet@{
            // Without these params the row would take whatever defaults the parent's layout
            // manager gives. With them it fills the list width and takes its height from its
            // content.
            this@snippet.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(
                this@snippet,
                this@snippet
            )
        }
    }
}
