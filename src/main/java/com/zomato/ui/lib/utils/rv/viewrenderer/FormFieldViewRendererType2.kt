package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * Renders FormFieldDataType2 rows (the form pages' and sheets' input blocks) with ZFormFieldType2VH.
 * Payloads act on the bound row in place instead of rebinding it, so typed text is kept:
 * Payloads.Payload(showError = true), sent when a submit finds the form invalid, marks the invalid
 * fields and focuses the first; Payloads.FocusPayload focuses the named field.
 */
class FormFieldViewRendererType2(
    val interaction: ZFormFieldType2VH.Interaction? = null,
) : SnippetHeightViewRenderer<FormFieldDataType2>(FormFieldDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<FormFieldDataType2> {
        val view = ZFormFieldType2VH(parent.context, interactionListener = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: FormFieldDataType2, holder: ViewRendererHolder<FormFieldDataType2>?, payloads: List<Any>) {
        val view = holder?.itemView as? ZFormFieldType2VH
        val ours = payloads.filter { it is Payloads.Payload || it is Payloads.FocusPayload }
        if (view == null || ours.isEmpty()) {
            super.bindWithPayloads(item, holder, payloads)
            return
        }
        ours.forEach { payload ->
            when (payload) {
                is Payloads.Payload -> if (payload.showError) view.focusFirstErrorField(true)
                is Payloads.FocusPayload -> payload.inputFieldId?.let { view.requestFieldFocus(it) }
            }
        }
    }

    object Payloads {
        /** showError: mark the row's invalid fields and focus the first of them. */
        data class Payload(val showError: Boolean)

        /** Focus the input field with this id (a sheet's configured first field). */
        data class FocusPayload(val inputFieldId: String?)
    }
}
