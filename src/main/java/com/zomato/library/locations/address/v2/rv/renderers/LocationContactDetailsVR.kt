package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.library.locations.address.v2.recyclerview.LocationContactCallback
import com.zomato.library.locations.address.v2.recyclerview.LocationContactDetailsView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.utils.rv.viewrenderer.SaveAddressHeaderVR

/**
 * Renders the receiver's contact block of the address form. The expanded form field reports to
 * [interaction] when it is a form-field interaction (the page's view model); [callback] gets the
 * field's data after each bind so the page keeps it in its form.
 */
class LocationContactDetailsVR(
    val interaction: Any? = null,
    val callback: LocationContactCallback? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<LocationContactDetails>(LocationContactDetails::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<LocationContactDetails> {
        val view = LocationContactDetailsView(
            parent.context,
            interaction = interaction as? ZFormFieldType2VH.Interaction,
            callback = callback,
        )
        return ViewRendererHolder<LocationContactDetails>(view, view)
    }

    // A contact picked for the page fills the expanded form's name and phone fields.
    override fun bindWithPayloads(
        item: LocationContactDetails,
        holder: ViewRendererHolder<LocationContactDetails>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? LocationContactDetailsView ?: return
        payloads.forEach { payload ->
            if (payload is SaveAddressHeaderVR.Payload.ContactChangePayload) {
                view.formFieldType2VH?.fillContactDetails(payload.contactDetails, payload.nameId, payload.phoneId)
            }
        }
    }
}
