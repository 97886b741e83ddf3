/*
 * Builds the recycler view holders for AnimatingPillData items. Each holder wraps a new
 * AnimatingPillView that reports taps to the optional listener given to this renderer, and
 * SpacedViewRenderer provides the spacing handling.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.data.AnimatingPillData
import com.zomato.android.zcommons.filters.pills.view.AnimatingPillView
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TripleViewHolder

class AnimatingPillRenderer(private val interaction: PillView.PillClickListener? = null) :
    SpacedViewRenderer<AnimatingPillData>(AnimatingPillData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val observable = AnimatingPillView(parent.context, interaction = interaction)
        // The same view is passed for all three holder arguments.
        return TripleViewHolder(observable, observable, observable)
    }
}
