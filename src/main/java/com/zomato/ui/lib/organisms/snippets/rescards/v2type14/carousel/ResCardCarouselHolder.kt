package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Holds a type 14 carousel card and passes window attach and detach on to it for its auto scroll. */
class ResCardCarouselHolder(val carouselView: CarouselResCardView) :
    ViewRendererHolder<ZV2ResCardCarouselData14>(carouselView, carouselView),
    RvItemMarker,
    ViewRenderer {

    override fun onAttachToWindow() {
        carouselView.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        carouselView.onDetachFromWindow()
    }
}
