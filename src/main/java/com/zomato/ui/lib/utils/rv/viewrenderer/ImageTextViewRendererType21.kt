/*
 * Creates ImageTextSnippetType21View items with the given interaction and sizes each one from a
 * dimen and spanCount. All binding is left to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetType21View

class ImageTextViewRendererType21(
    val interaction: ImageTextSnippetType21View.ImageTextType21Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType21>(
    ImageTextSnippetDataType21::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType21View(parent.context, interaction = interaction)
        // Width comes from the items_per_screen dimen combined with spanCount.
        ViewUtils.setLayoutParamsFromDimens(view,
            R.dimen.items_per_screen_image_text_type_21, spanCount)

        // The same view is passed twice, as the holder's item view and as its second constructor
        // argument.
        return ViewRendererHolder(view, view)
    }
}
