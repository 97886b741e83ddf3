/*
 * Creates the list rows for type 3 card data. Each new V4ImageTextSnippetType3View receives the
 * same listener the renderer was built with.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders V4ImageTextSnippetDataType3Data items as v4 image text type 3 cards (V4ImageTextSnippetType3View). */
class ZV4ImageTextViewRendererType3(
    val interaction: IconTextClickListener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V4ImageTextSnippetDataType3Data>(V4ImageTextSnippetDataType3Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every card this renderer makes shares one IconTextClickListener, so taps from all rows
        // reach the same host; a null listener is passed on as it is.
        val view = V4ImageTextSnippetType3View(parent.context, listener = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
