/*
 * Creates ZTextSnippetType5 views for ZTextSnippetType5Data rows, passing in the optional action
 * listener, and leaves binding to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

class ZTextSnippetType5ViewRenderer(
    val listener: ZTextSnippetType5.ActionListener?
) : SnippetHeightViewRenderer<ZTextSnippetType5Data>(ZTextSnippetType5Data::class.java) {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The layout params make the snippet fill the parent's width and take only the height its
        // content needs.
        val view = ZTextSnippetType5(context, actionListener = listener).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The holder gets only the view, with no separate data binder argument.
        return ViewRendererHolder<ZTextSnippetType5Data>(view)
    }

}
