/*
 * Creates rows for ImageTextSnippetDataType40: each holder gets a new ImageTextSnippetType40
 * carrying the optional ImageTextType40Interaction, while the base renderer receives the data
 * class and spanCount and does the binding.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextType40Interaction

/** Renders ImageTextSnippetDataType40 items as ImageTextSnippetType40 cards. */
class ImageTextViewRendererType40(
    val interaction: ImageTextType40Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType40>(
    ImageTextSnippetDataType40::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // All cards made by one renderer share its single interaction object.
        val view = ImageTextSnippetType40(parent.context, interaction = interaction)
        // Row width follows the list or span cell; height wraps the card.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
