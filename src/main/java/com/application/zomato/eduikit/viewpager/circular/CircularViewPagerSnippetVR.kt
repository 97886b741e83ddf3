/*
 * Makes the list's view holders for CircularPagerCarouselData items. Each holder wraps a new
 * PagerCarouselView built with this renderer's interactions and lifecycle owner, so circular and
 * plain carousels share one view class.
 */
package com.application.zomato.eduikit.viewpager.circular

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the circular pager carousel (CircularPagerCarouselData) with the same pager view and
 * interactions as the plain carousel.
 */
class CircularViewPagerSnippetVR(
    val interactions: SnippetInteraction,
    val lifecycleOwner: LifecycleOwner? = null,
) : BaseSnippetViewRenderer<CircularPagerCarouselData>(CircularPagerCarouselData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A null lifecycleOwner is passed to the view as it is.
        val view = PagerCarouselView(parent.context, interaction = interactions, lifecycleOwner = lifecycleOwner)
        // The same PagerCarouselView is given as both arguments of ViewRendererHolder.
        return ViewRendererHolder(view, view)
    }
}
