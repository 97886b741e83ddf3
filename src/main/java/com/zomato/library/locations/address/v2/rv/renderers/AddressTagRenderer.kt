package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.library.locations.address.v2.recyclerview.LocationTagItemVH
import com.zomato.library.locations.address.v2.viewmodels.AddressTagInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders a plain address tag chip; toggles go to [interaction], and the chip follows the shared
 * selection for as long as [lifecycleOwner] lives.
 */
class AddressTagRenderer(
    val interaction: AddressTagInteraction?,
    val lifecycleOwner: LifecycleOwner?,
) : SnippetHeightViewRenderer<AddressTagWithSelection>(AddressTagWithSelection::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<AddressTagWithSelection> {
        val view = LocationTagItemVH(
            parent.context,
            tagsInteraction = interaction,
            lifeCycleOwner = lifecycleOwner,
        )
        return ViewRendererHolder<AddressTagWithSelection>(view, view)
    }
}
