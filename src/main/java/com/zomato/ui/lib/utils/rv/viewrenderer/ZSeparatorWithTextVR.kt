/*
 * Creates one ZSeparatorWithText view per holder for ZSeparatorWithTextData rows.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithText
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData

/**
 * Renders ZSeparatorWithTextData rows (a line with a text in its middle).
 */
class ZSeparatorWithTextVR : SnippetHeightViewRenderer<ZSeparatorWithTextData>(ZSeparatorWithTextData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZSeparatorWithTextData> {
        // The view is built with only a context: no interaction and no layout params, so the
        // separator has nothing to report back to the screen.
        val view = ZSeparatorWithText(parent.context)
        return ViewRendererHolder(view, view)
    }
}
