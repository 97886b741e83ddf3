/*
 * Renders type-9 image-text snippets in a RecyclerView. At creation, each cell's width is fixed
 * from a float items-per-screen dimen and spanCount. At bind time, the item's image gets a
 * dimension source built from the same dimen, spanCount and the snippet's horizontal padding. Only
 * then is the item handed to the base class's binding.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextType9ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextType9Snippet
import com.zomato.ui.lib.utils.SnippetViewUtils

class ImageTextSnippetType9VR(
    val interaction: ImageTextType9ClickListener,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType9>(
    ImageTextSnippetDataType9::class.java,
    spanCount
) {
    /**
     * Unlike its sibling renderers, this one wraps the view in BaseItemViewHolder. The same view
     * is passed as both arguments.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageTextType9Snippet(
            parent.context,
            interaction = interaction
        ).apply {
            // The width is computed from the context, spanCount and the
            // items_per_screen_image_text_type_9 float. The height is left to WRAP_CONTENT, so
            // only the horizontal size is pinned here.
            val itemWidth = ViewUtils2.getItemWidth(
                context,
                spanCount,
                ViewUtils2.getResourceFloat(
                    R.dimen.items_per_screen_image_text_type_9,
                    parent.context
                )
            )
            val layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.layoutParams = layoutParams
        }.let { BaseItemViewHolder(it, it) }
    }

    override fun bindViewHolder(
        item: ImageTextSnippetDataType9,
        holder: ViewRendererHolder<ImageTextSnippetDataType9>?
    ) {
        // When imageData is null, nothing is assigned. When the holder or its context is null,
        // imageDimensionInterface is set to null, replacing any value the item already carried.
        item.imageData?.apply {
            imageDimensionInterface =
                holder?.itemView?.context?.let { context ->
                    SnippetViewUtils.getImageDimension(
                        context,
                        ViewUtils2.getResourceFloat(
                            R.dimen.items_per_screen_image_text_type_9,
                            context
                        ),
                        spanCount,
                        ImageTextType9Snippet.horizontalPadding
                    )
                }
        }
        // Runs last, so the item passed to the base binding already has its image dimension source
        // assigned.
        super.bindViewHolder(item, holder)
    }
}
