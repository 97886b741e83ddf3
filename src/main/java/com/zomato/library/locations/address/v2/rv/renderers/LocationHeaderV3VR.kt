package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import com.zomato.android.locationkit.data.LocationHeaderV3Data
import com.zomato.library.locations.address.v2.views.LocationHeaderView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the location header of the address pages. The pages pass their view model; the header's
 * change button reaches it only when it listens for that button.
 */
class LocationHeaderV3VR(
    val interaction: Any? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<LocationHeaderV3Data>(LocationHeaderV3Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationHeaderV3Data> {
        val view = LocationHeaderView(parent.context, listener = interaction as? LocationHeaderView.ChangeButtonListener)
        return ViewRendererHolder(view, view)
    }
}
