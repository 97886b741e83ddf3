package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * Renders the form block of the save address page (a form field type 2 snippet: receiver's name,
 * phone and the other inputs). A picked contact arrives as [Payload.ContactChangePayload] and is
 * written into the name and phone fields it names.
 */
class SaveAddressHeaderVR(
    val interaction: ZFormFieldType2VH.Interaction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<FormFieldDataType2>(FormFieldDataType2::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<FormFieldDataType2> {
        val view = ZFormFieldType2VH(parent.context, interactionListener = interaction)
        return ViewRendererHolder<FormFieldDataType2>(view, view)
    }

    override fun bindWithPayloads(
        item: FormFieldDataType2,
        holder: ViewRendererHolder<FormFieldDataType2>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? ZFormFieldType2VH ?: return
        payloads.forEach { payload ->
            if (payload is Payload.ContactChangePayload) {
                view.fillContactDetails(payload.contactDetails, payload.nameId, payload.phoneId)
            }
        }
    }

    sealed class Payload {
        /** A contact picked for the form: (name, number), and the ids of the fields they go to. */
        class ContactChangePayload(
            val contactDetails: Pair<String, String>,
            val phoneId: String?,
            val nameId: String?,
        ) : Payload()
    }
}
