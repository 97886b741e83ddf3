/*
 * Renders the auto-suggest footer. Each holder wraps a new AutoSuggestFooterView that has been
 * handed the renderer's footer interaction.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zcommons.search.data.AutoSuggestFooterData
import com.zomato.android.zcommons.search.data.AutoSuggestFooterInteraction
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AutoSuggestFooterRenderer(
    private val feedback: AutoSuggestFooterInteraction? = null
) : SnippetHeightViewRenderer<AutoSuggestFooterData>(AutoSuggestFooterData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is built in code from the parent's context. It is not inflated or attached to
        // parent here.
        val view = AutoSuggestFooterView(parent.context)
        // The same interaction, possibly null, is shared by every footer this renderer creates.
        view.setFooterInteraction(feedback)
        return ViewRendererHolder(view, view)
    }
}
