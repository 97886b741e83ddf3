/*
 * Gives MapSnippetType1Data items their row by building one MapSnippetType1View per holder; the
 * span count goes straight to the base renderer.
 */
package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import com.zomato.library.locations.address.v2.recyclerview.MapSnippetType1View
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.MapSnippetType1Data

/** Renders the map preview row of the save-address page. */
class MapSnippetType1VR(
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<MapSnippetType1Data>(MapSnippetType1Data::class.java, spanCount) {

    /**
     * No interaction is passed in, so the row gets only the parent's context.
     */
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<MapSnippetType1Data> {
        val view = MapSnippetType1View(parent.context)
        // The same view fills both holder slots.
        return ViewRendererHolder(view, view)
    }
}
