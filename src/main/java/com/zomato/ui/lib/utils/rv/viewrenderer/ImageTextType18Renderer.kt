/*
 * Supplies holders for ImageTextSnippetDataType18 items the same way as the type-17 renderer,
 * except that it wraps the view in a BaseItemViewHolder rather than a ViewRendererHolder; binding
 * is left to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.setItemDimensions
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextType18Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextType18View

class ImageTextType18Renderer(
    val interaction: ImageTextType18Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType18>(
    ImageTextSnippetDataType18::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val itemType18View = ImageTextType18View(context, interaction = interaction)
        // Sizing runs once per created view, from the type-18 dimension resource and spanCount (1
        // by default). Every view this renderer creates shares the same interaction instance.
        itemType18View.setItemDimensions(R.dimen.items_per_screen_image_text_type_18, spanCount)
        return BaseItemViewHolder(
            itemType18View, itemType18View
        )
    }
}
