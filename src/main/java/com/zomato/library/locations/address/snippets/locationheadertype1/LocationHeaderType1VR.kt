/*
 * Renders LocationHeaderType1Data rows at the given span count. Each holder it creates gets a new
 * LocationHeaderType1Snippet built with this renderer's one interaction, so every header row
 * reports to the same listener, or gets null when none was given.
 */
package com.zomato.library.locations.address.snippets.locationheadertype1

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class LocationHeaderType1VR(
    val interaction: LocationHeaderType1Snippet.LocationType1HeaderInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<LocationHeaderType1Data>(LocationHeaderType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationHeaderType1Data> {
        val view = LocationHeaderType1Snippet(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
