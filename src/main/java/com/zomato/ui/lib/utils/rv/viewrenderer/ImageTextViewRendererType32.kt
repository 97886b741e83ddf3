/*
 * Creates ImageTextSnippetType32View items with the optional interaction and sizes them from a
 * per-screen dimen and spanCount. No bind override exists, so SnippetHeightViewRenderer does all
 * binding.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Interaction

class ImageTextViewRendererType32(
    val interaction: ImageTextType32Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType32>(
    ImageTextSnippetDataType32::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType32View(parent.context, interaction = interaction)
        // The same sizing call as the other renderers, but with this type's own items_per_screen
        // dimen.
        ViewUtils.setLayoutParamsFromDimens(view,
            R.dimen.items_per_screen_image_text_type_32, spanCount)

        // The view fills both holder slots, as its item view and as its second argument.
        return ViewRendererHolder(view, view)
    }
}
