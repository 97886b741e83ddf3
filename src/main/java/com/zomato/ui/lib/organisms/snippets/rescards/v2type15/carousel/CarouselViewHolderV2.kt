package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Holds a type 15 carousel-and-list card and passes attach and detach on to it. */
class CarouselViewHolderV2(val snippet: ResCardCarouselType15Snippet) :
    ViewRendererHolder<ZV2ResCardCarouselAndListData15>(snippet, snippet),
    RvItemMarker,
    ViewRenderer {

    override fun onAttachToWindow() {
        snippet.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        snippet.onDetachFromWindow()
    }
}
