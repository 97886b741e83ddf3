/*
 * Creates one ZSectionHeaderType5 view per holder for SectionHeaderType5Data rows, with the
 * renderer's SectionHeaderListener attached.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderListener
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/**
 * Renders SectionHeaderType5Data rows with ZSectionHeaderType5.
 */
class ZSectionHeaderType5VR(
    val interaction: SectionHeaderListener? = null,
) : SnippetHeightViewRenderer<SectionHeaderType5Data>(SectionHeaderType5Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<SectionHeaderType5Data> {
        // Every header built here gets the same listener, which may be null; the view is handed to
        // the holder without layout params.
        val view = ZSectionHeaderType5(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
