/*
 * Renders LocationSnippetInputType1Data in a recycler list. createViewHolder builds one
 * LocationSnippetInputType1View per holder with the optional listener. bindWithPayloads applies
 * partial LocationViewModel updates that replace the view's text or show an error.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype1

import android.view.ViewGroup
import com.zomato.library.locations.address.viewmodel.LocationViewModel
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class LocationSnippetInputType1VR constructor(
        @JvmField val interactionListener: LocationSnippetInputType1View.InteractionListener? = null,
        spanCount: Int =1
) : SnippetHeightViewRenderer<LocationSnippetInputType1Data>(LocationSnippetInputType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationSnippetInputType1Data> {

        val locationSnippetInputType1View: LocationSnippetInputType1View =
                LocationSnippetInputType1View(parent.context, interactionListener = interactionListener)
        return ViewRendererHolder(locationSnippetInputType1View, locationSnippetInputType1View)
    }

    override fun bindWithPayloads(item: LocationSnippetInputType1Data, holder: ViewRendererHolder<LocationSnippetInputType1Data>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        // A null holder or an itemView of another type ends the method without applying any
        // payload.
        val abstractSnippetViewVH = holder?.itemView as? LocationSnippetInputType1View ?: return
        // Payloads run in list order, so a later text payload overwrites an earlier one; unmatched
        // types are ignored.
        for(payload in payloads) {
            when(payload) {
                is LocationViewModel.SetTextPayload -> {
                    abstractSnippetViewVH.setText(payload.text)
                }
                is LocationViewModel.TextValuePayload -> {
                    // Reads the LiveData value once; a null value clears the field.
                    abstractSnippetViewVH.setText(payload.textLiveData.value?:"")
                }
                is LocationViewModel.ShowErrorPayload -> {
                    // No message text is passed; focus is requested only when the payload asks for
                    // it.
                    abstractSnippetViewVH.textBoxSnippet.showError(null)
                    if(payload.requestFocus) {
                        abstractSnippetViewVH.textBoxSnippet.requestFocusDelayed()
                    }
                }
            }
        }
    }


}
