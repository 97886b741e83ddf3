/*
 * Renders LocationSnippetType2Data rows. Each holder gets a new LocationSnippetType2View whose
 * mInteractionListener is this renderer's interaction. That view, which is DataBindable for this
 * data, is passed for both of ViewRendererHolder's arguments.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype2

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class LocationSnippetType2VR(
    val interaction: LocationSnippetType2View.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<LocationSnippetType2Data>(LocationSnippetType2Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationSnippetType2Data> {
        val view = LocationSnippetType2View(parent.context, mInteractionListener = interaction)
        return ViewRendererHolder(view, view)
    }
}
