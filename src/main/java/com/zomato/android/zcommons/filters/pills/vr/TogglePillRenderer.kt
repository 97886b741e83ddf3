/*
 * Creates holders for TogglePillData items. Each holder wraps a new TogglePillView that forwards
 * taps to the optional listener, and SpacedViewRenderer provides the spacing.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.data.TogglePillData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.view.TogglePillView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TripleViewHolder

class TogglePillRenderer(private val interaction: PillView.PillClickListener? = null) :
    SpacedViewRenderer<TogglePillData>(TogglePillData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val observable = TogglePillView(parent.context, interaction = interaction)
        // As in the other spaced pill renderers, one view is passed for all three holder
        // arguments.
        return TripleViewHolder(observable, observable, observable)
    }
}
