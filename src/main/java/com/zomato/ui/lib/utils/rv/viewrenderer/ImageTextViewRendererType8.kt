/*
 * Supplies rows for ImageTextSnippetDataType8, each a new ImageTextSnippetType8 given the
 * renderer's optional interaction; spanCount and the data class go to the base renderer, which
 * binds items to the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextType8Interaction

/** Renders ImageTextSnippetDataType8 items as ImageTextSnippetType8 cards. */
class ImageTextViewRendererType8(
    val interaction: ImageTextType8Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType8>(
    ImageTextSnippetDataType8::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType8(parent.context, interaction = interaction)
        // Setting params here gives the card full width and content height before the list lays it
        // out.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The card is both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
