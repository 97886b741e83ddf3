/*
 * Turns ImageTextSnippetDataType43 items into rows of a recycler list. Each time a view holder is
 * created, it builds an ImageTextType43View with the shared interaction and the optional
 * alignment. It then sets the view's width from a dimension resource and the span count, and wraps
 * the view in a ViewRendererHolder.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.setWidthFromDimen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextType43Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextType43View

class ImageTextType43ViewRenderer(
    val interaction: ImageTextType43Interaction,
    spanCount: Int = 1,
    val alignment: TextData.ALIGNMENT? = null
) :
    SnippetHeightViewRenderer<ImageTextSnippetDataType43>(
        clazz = ImageTextSnippetDataType43::class.java,
        spanCount = spanCount
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageTextType43View(
            context = parent.context,
            interaction = interaction,
            alignment= alignment
        ).apply {
            // The width comes from the items-per-screen dimension together with spanCount, which
            // defaults to 1 unless the caller passes another value.
            setWidthFromDimen(R.dimen.items_per_screen_image_text_type_43, spanCount)
        }.let {
            ViewRendererHolder(it, it)
        }
    }
}
