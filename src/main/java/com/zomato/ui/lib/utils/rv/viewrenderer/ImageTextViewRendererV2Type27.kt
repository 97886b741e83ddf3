/*
 * Supplies rows for ZV2ImageTextSnippetDataType27: every holder wraps a new
 * ImageTextSnippetType27View given the optional nested Interaction, and the base renderer gets the
 * data class and spanCount and binds the items.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27

/** Renders ZV2ImageTextSnippetDataType27 items as v2 type 27 product cards. */
class ImageTextViewRendererV2Type27(
    val interaction: ImageTextSnippetType27View.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV2ImageTextSnippetDataType27>(ZV2ImageTextSnippetDataType27::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType27View(parent.context, interaction = interaction)
        // Width matches the list or span cell and height wraps the card's content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view is passed as both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
