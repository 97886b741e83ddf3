/*
 * Builds the view holders for DTTabSnippetDataType1 rows by wrapping a new DTTabSnippetType1VH in
 * a ViewRendererHolder.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DtTabSnippetViewRenderer(
    private val interaction: TabSnippetCallbacks
) : SnippetHeightViewRenderer<DTTabSnippetDataType1>(DTTabSnippetDataType1::class.java) {


    /**
     * Every holder gets the one interaction passed to this renderer, so all tab snippets it
     * creates report to the same callbacks.
     */
    override fun createViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder {
        return ViewRendererHolder<DTTabSnippetDataType1>(
            DTTabSnippetType1VH(
                parent.context,
                interaction = interaction
            )
        )
    }

}
