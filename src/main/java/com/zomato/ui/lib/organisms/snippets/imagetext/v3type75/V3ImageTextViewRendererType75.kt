/*
 * Creates the list rows for type 75 card data: each new row is a fresh V3ImageTextSnippetView,
 * sized in code and wrapped in a ViewRendererHolder that receives the same view as both of its
 * arguments.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders V3ImageTextSnippetDataType75 items as v3 image text type 75 cards (V3ImageTextSnippetView). */
class V3ImageTextViewRendererType75(
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType75>(V3ImageTextSnippetDataType75::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V3ImageTextSnippetView(parent.context)
        // MATCH_PARENT makes each card span the row's width, and WRAP_CONTENT lets its height
        // follow whatever the bound data lays out.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
