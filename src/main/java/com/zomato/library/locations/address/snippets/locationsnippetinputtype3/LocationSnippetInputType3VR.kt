/*
 * Recycler renderer for the type-3 location snippet. It builds each holder around a new
 * LocationSnippetInputType3View, passes the renderer's interaction to it, and uses that view as
 * both the item view and the binder. Full binds go through the base class. Payload binds then
 * patch an already bound view in place when an AddressPayload.SelectedTupleUpdate arrives,
 * changing the selected tag and the input text without calling setData again.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype3

import android.view.ViewGroup

import com.zomato.library.locations.address.viewmodel.AddressPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class LocationSnippetInputType3VR @JvmOverloads constructor(
    val interaction: LocationSnippetInputType3View.LocationSnippetInputType3Interaction? = null,
    topSpacing: Int = 1
) : SnippetHeightViewRenderer<LocationSnippetInputType3Data>(
    LocationSnippetInputType3Data::class.java,
    topSpacing
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationSnippetInputType3Data> {
        val view = LocationSnippetInputType3View(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: LocationSnippetInputType3Data,
        holder: ViewRendererHolder<LocationSnippetInputType3Data>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is AddressPayload.SelectedTupleUpdate) {
                val currentView = holder?.itemView as? LocationSnippetInputType3View
                currentView?.let { view ->
                    // first: the selected tag's value, second: the text under it.
                    val updatedTagData = payload.tuple
                    // Views that were never bound skip this payload and move on to the next one.
                    val currentData = view.currentData ?: return@forEach
                    if (updatedTagData.first != currentData.selectedValue) {
                        currentData.selectedValue = updatedTagData.first
                    }
                    // Tags are redrawn even when the value is unchanged, because renderTags
                    // rebuilds all pills from currentData.
                    view.renderTags(currentData)
                    val value = updatedTagData.second ?: ""
                    // A null second value counts as empty. So the tuple ("home", null) against an
                    // empty field writes nothing, and the field is only rewritten when its text
                    // really differs.
                    if (value != view.textInput.getInputText().toString()) {
                        view.textInput.setTextWithSelection(updatedTagData.second ?: "")
                    }
                }
            }
        }
    }
}
