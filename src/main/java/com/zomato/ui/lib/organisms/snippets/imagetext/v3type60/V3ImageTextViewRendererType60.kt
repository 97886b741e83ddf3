/*
 * Builds recycler view holders whose view is a new ZV3ImageTextSnippetType60, sized per span and
 * wired to one shared listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type60

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * A null listener still creates working snippets; spanCount defaults to 2 and goes to the base
 * renderer.
 */
class V3ImageTextViewRendererType60(
    val listener: ZV3ImageTextSnippetType60.InteractionListener? = null,
    spanCount: Int = 2,
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType60>(
    ZV3ImageTextSnippetDataType60::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType60(parent.context, interaction = listener)
        // The size comes from the dimension resource together with spanCount, so changing
        // spanCount changes the snippet's size.
        ViewUtils2.setLayoutParamsFromDimens(snippet, R.dimen.items_per_screen_image_text_v3_type_60, spanCount)
        return ViewRendererHolder(snippet, snippet)
    }
}
