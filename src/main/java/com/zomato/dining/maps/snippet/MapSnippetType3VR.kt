/*
 * Adapts MapSnippetType3Data rows to the recycler framework. Each new row gets a DiningMapSnippet,
 * which the holder wraps, and every bind pushes the row's data into that holder after the base
 * class has done its own binding.
 */
package com.zomato.dining.maps.snippet

import android.view.ViewGroup
import com.zomato.dining.commons.IDiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data

/** Renders MapSnippetType3Data rows with a DiningMapSnippet; marker taps go to the screen's interaction. */
class MapSnippetType3VR(
    private val interactionProvider: IDiningSnippetInteractionProvider? = null
) : BaseViewRenderer2<MapSnippetType3Data, ViewRendererHolder<MapSnippetType3Data>>(MapSnippetType3Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<MapSnippetType3Data> {
        // The provider is cast rather than required. A screen whose provider does not implement
        // MapSnippetInteraction still gets a snippet, but with null as its interaction.
        val view = DiningMapSnippet(parent.context, interaction = interactionProvider as? MapSnippetInteraction)
        return ViewRendererHolder(view, view)
    }

    override fun bindViewHolder(data: MapSnippetType3Data, holder: ViewRendererHolder<MapSnippetType3Data>?) {
        // The base binding runs first, then the data goes to the holder. A null holder skips the
        // second step.
        super.bindViewHolder(data, holder)
        holder?.setData(data)
    }
}
