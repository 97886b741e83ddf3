/*
 * Connects the type 43 snippet to the RecyclerView renderer framework, creating one
 * ZV2ImageTextSnippetType43 per view holder and sizing it for the span count.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type43

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V2ImageTextSnippetType43Renderer (
    val interaction: ZV2ImageTextSnippetType43.Interaction,
    phoneSpan: Int = 2
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType43>(
V2ImageTextSnippetDataType43::class.java, phoneSpan) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType43(parent.context, interaction = interaction)
        // The width comes from the items-per-screen dimension and spanCount, which the phoneSpan
        // default sets to 2.
        ViewUtils2.setLayoutParamsFromDimens(view, R.dimen.items_per_screen_image_text_v2_type_1, spanCount)
        // The view is passed twice: once as the item view and once as the DataBindable that
        // receives each bound item.
        return ViewRendererHolder(view, view)
    }
}
