/*
 * Creates the views for a RecyclerView renderer that binds ImageTextSnippetDataType7 items. Each
 * new snippet view receives the shared click listener, and its layout params are set from the
 * items-per-screen dimen and the span count.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextType7ClickListener

class ImageTextSnippetType7VR(
    val interaction: ImageTextType7ClickListener,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType7>(
    ImageTextSnippetDataType7::class.java,
    spanCount
) {

    /**
     * The layout params come from the items_per_screen_image_text_type_5 dimen and spanCount. The
     * snippet view is passed as both ViewRendererHolder arguments. No bind override exists here,
     * so binding is left entirely to SnippetHeightViewRenderer.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageTextSnippetView(
            parent.context,
            interaction = interaction
        ).apply {
            ViewUtils2.setLayoutParamsFromDimens(
                this,
                R.dimen.items_per_screen_image_text_type_5,
                spanCount
            )
        }.let { ViewRendererHolder(it, it) }
    }
}
