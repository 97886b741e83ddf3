/*
 * Supplies holders for ImageTextSnippetDataType17 items. Each call builds a new
 * ImageTextType17Snippet wired to the shared interaction, sizes it, and wraps it in a
 * ViewRendererHolder; binding is left to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setItemDimensions
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Snippet

class ImageTextType17Renderer(
    val interaction: ImageTextType17Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType17>(
    ImageTextSnippetDataType17::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val itemType17 = ImageTextType17Snippet(context, interaction = interaction)
        // Sizing runs once per created view, from the type-17 dimension resource and this
        // renderer's spanCount, which is 1 unless the caller passes another value. The snippet
        // goes to the holder twice: once as its item view and once as its second argument.
        itemType17.setItemDimensions(R.dimen.items_per_screen_image_text_type_17, spanCount)
        return ViewRendererHolder(
            itemType17, itemType17
        )
    }
}
