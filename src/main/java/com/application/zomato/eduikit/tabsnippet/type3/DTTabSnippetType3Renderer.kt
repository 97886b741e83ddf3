/*
 * Creates RecyclerView holders for DTTabSnippetDataType3, each wrapping a new DTTabSnippetType3VH
 * that receives the one callback object given to this renderer.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTTabSnippetType3Renderer(
    private val interaction: TabSnippetCallbacks,
) :
    SnippetHeightViewRenderer<DTTabSnippetDataType3>(DTTabSnippetDataType3::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = DTTabSnippetType3VH(parent.context)
        // Set before any binding, so tab selections can reach the callback.
        item.setInteraction(interaction)
        return ViewRendererHolder<DTTabSnippetDataType3>(item)
    }
}
