/*
 * Supplies recycler view holders for ZTabularSnippetType1Data, each wrapping a new
 * TabularSnippetType1 built from the parent's context, with binding and height handling left to
 * SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.ZTabularSnippetType1Data

class TabularSnippetType1VR : SnippetHeightViewRenderer<ZTabularSnippetType1Data>(ZTabularSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        with(parent) {
            // Only the view is passed here, with no separate binder argument.
            return ViewRendererHolder<ZTabularSnippetType1Data>(TabularSnippetType1(context))
        }
    }
}
