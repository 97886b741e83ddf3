/*
 * Creates one TitleVH per holder for TitleRvData rows, all sharing this renderer's
 * DeeplinkInteraction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.interactions.DeeplinkInteraction
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH

/**
 * Renders TitleRvData section titles with TitleVH; the title's button runs through interaction.
 */
class TitleVR(
    val interaction: DeeplinkInteraction? = null,
) : SnippetHeightViewRenderer<TitleRvData>(TitleRvData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TitleRvData> {
        // The view receives the interaction under the parameter name interactions, and a null
        // interaction is passed on unchanged to every title built here.
        val view = TitleVH(parent.context, interactions = interaction)
        return ViewRendererHolder(view, view)
    }
}
