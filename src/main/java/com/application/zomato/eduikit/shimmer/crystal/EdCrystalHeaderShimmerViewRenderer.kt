/*
 * Turns each EdCrystalHeaderShimmerData item into a new CrystalHeaderShimmerView. The base
 * renderer receives the data class, the position value (RecyclerView.VERTICAL by default) and a
 * span size of 3 by default.
 */
package com.application.zomato.eduikit.shimmer.crystal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdCrystalHeaderShimmerViewRenderer(
    position: Int = RecyclerView.VERTICAL,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdCrystalHeaderShimmerData>(
    EdCrystalHeaderShimmerData::class.java,
    position,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val crystalHeaderShimmerView = CrystalHeaderShimmerView(parent.context)
        // The cell does not inflate in its constructor, so inflate is requested here with an empty
        // callback before the cell is wrapped. The cell's onViewInflated applies the padding.
        crystalHeaderShimmerView.inflate { }
        return ViewRendererHolder<EdCrystalHeaderShimmerData>(crystalHeaderShimmerView)
    }
}
