/*
 * Renders LocationSnippetInputType2Data rows. Each holder it creates wraps a new
 * LocationSnippetInputType2 given this renderer's InteractionListener, so every row it makes
 * shares that one listener. A null listener is passed on as null.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype2

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class LocationSnippetInputType2VR(
    val interaction: LocationSnippetInputType2.InteractionListener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<LocationSnippetInputType2Data>(LocationSnippetInputType2Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationSnippetInputType2Data> {
        val view = LocationSnippetInputType2(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
