/*
 * Renders ImageTextSnippetDataType29 rows as ImageTextSnippetType29View snippets, sized so that a
 * dimension-configured number of items fits across the screen. On creation the snippet width is
 * set from that items-per-screen value and the span count. On binding, the image data gets ratio
 * dimensions computed from the same value before the base bind, so the width and the image height
 * stay in step.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.getItemsPerScreen
import com.zomato.ui.atomiclib.utils.setItemsPerScreenWidth
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetType29View
import com.zomato.ui.lib.utils.getImageRatioDimensions

class ImageTextSnippetType29ViewRenderer(
    val interaction: ImageTextSnippetType29View.Type29Listener,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType29>(
    ImageTextSnippetDataType29::class.java,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ImageTextSnippetType29View(context, listener = interaction)

        // Sizes the snippet so the configured number of items fits on screen
        setItemsPerScreenWidth(snippet, R.dimen.items_per_screen_image_text_type_29, spanCount)
        return BaseItemViewHolder<ImageTextSnippetDataType29>(snippet, snippet)
    }

    override fun onBindViewHolder(item: ImageTextSnippetDataType29, holder: ViewRendererHolder<ImageTextSnippetDataType29>?) {
        val imageData = item.mediaContainer?.imageData
        // This is set before super.onBindViewHolder so the snippet has the dimensions when it
        // binds. With no holder or no context the interface becomes null.
        imageData?.imageDimensionInterface = (holder?.itemView?.context?.let {
            getImageRatioDimensions(
                it,
                getItemsPerScreen(R.dimen.items_per_screen_image_text_type_29, it),
                spanCount,
                1.52f
            )
        })
        super.onBindViewHolder(item, holder)
    }
}
