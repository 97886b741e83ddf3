/*
 * For every EdLocationSearchShimmerData item, wraps a new LocationSearchShimmerView in a holder.
 * The position value and a span size of 3 by default are passed to the base renderer with the data
 * class.
 */
package com.application.zomato.eduikit.shimmer.locationSearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdLocationSearchShimmerViewRenderer(
    position: Int = RecyclerView.VERTICAL,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdLocationSearchShimmerData>(
    EdLocationSearchShimmerData::class.java,
    position,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val locationSearchShimmerView = LocationSearchShimmerView(parent.context)
        // The view is given as both holder arguments. Because its setData ignores the data, any
        // bind through the holder changes nothing.
        return ViewRendererHolder(locationSearchShimmerView, locationSearchShimmerView)
    }
}
