/*
 * Plugs the type-12 image-text snippet into a RecyclerView renderer for
 * V4ImageTextSnippetType12Data items, building a fresh snippet view for each view holder it
 * creates.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV4ImageTextViewRendererType12(
    spanCount: Int = 1,
    interaction: ZV4ImageTextType12Interaction? = null,
) : SnippetHeightViewRenderer<V4ImageTextSnippetType12Data>(V4ImageTextSnippetType12Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vh = ZV4ImageTextType12SnippetVH(
            ctx = parent.context,
            interaction = null
        )
        // The snippet view fills both arguments, since it is the shown view and also the
        // DataBindable for this data type.
        return ViewRendererHolder(vh, vh)
    }
}
