package com.zomato.ui.lib.organisms.separator.separatoritem

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders SeparatorItemData rows with SeparatorItemView.
 */
class SeparatorVR : SnippetHeightViewRenderer<SeparatorItemData>(SeparatorItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<SeparatorItemData> {
        val view = SeparatorItemView(parent.context)
        return ViewRendererHolder(view, view)
    }
}
