/*
 * Creates ZCheckboxSnippet views for ZCheckboxSnippetData rows, each holding the renderer's shared
 * interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippetData

/**
 * Renders ZCheckboxSnippetData rows with ZCheckboxSnippet.
 */
class ZCheckboxSnippetVR(
    val interaction: ZCheckboxSnippet.Interaction? = null,
) : SnippetHeightViewRenderer<ZCheckboxSnippetData>(ZCheckboxSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZCheckboxSnippetData> {
        // The same nullable interaction reaches every checkbox built here, and no layout params
        // are set on the new view.
        val view = ZCheckboxSnippet(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
