/*
 * Creates separator rows for SnippetConfigSeparatorType items, one new GenericSeparatorView per
 * holder, with binding left to the base renderer and the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.snippets.GenericSeparatorView

/**
 * Renders separator rows (SnippetConfigSeparatorType: line, thick line, dashed ...) with
 * GenericSeparatorView.
 */
class GenericSeparatorVR : SnippetHeightViewRenderer<SnippetConfigSeparatorType>(SnippetConfigSeparatorType::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<SnippetConfigSeparatorType> {
        // No layout params are set here, so RecyclerView gives the view its layout manager's
        // default params when it is added.
        val view = GenericSeparatorView(parent.context)
        return ViewRendererHolder(view, view)
    }
}
