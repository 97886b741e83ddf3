/*
 * Wraps a CarouselCardView held in a Ref.ObjectRef as a RecyclerView holder, passing the same view
 * as both the item view and the DataBindable binder, and forwards window attach and detach events
 * to that view.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import kotlin.jvm.internal.Ref

/**
 * viewRef.element must be set before construction; the cast fails if the card is not a
 * DataBindable of this data type.
 */
class CarouselViewHolder(val viewRef: Ref.ObjectRef<CarouselCardView>) :
    ViewRendererHolder<ZV2ResCardCarouselData11>(
        viewRef.element,
        viewRef.element as DataBindable<ZV2ResCardCarouselData11>
    ),
    RvItemMarker,
    ViewRenderer {
    override fun onAttachToWindow() {
        viewRef.element.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        viewRef.element.onDetachFromWindow()
    }

}
