/*
 * Renders LocationSnippetType1Data rows. Each view holder gets a new LocationSnippetType1View
 * built with this renderer's interaction, and the same view is passed for both of
 * ViewRendererHolder's arguments.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype1

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class LocationSnippetType1VR(
    val interaction: LocationSnippetType1View.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<LocationSnippetType1Data>(LocationSnippetType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationSnippetType1Data> {
        val view = LocationSnippetType1View(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
