package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Holds a type 15 carousel card and passes attach and detach on to it for its auto scroll. */
class CarouselViewHolder(val carouselView: CarouselView) :
    ViewRendererHolder<ZV2ResCardCarouselData15>(carouselView, carouselView),
    RvItemMarker,
    ViewRenderer {

    override fun onAttachToWindow() {
        carouselView.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        carouselView.onDetachFromWindow()
    }
}
