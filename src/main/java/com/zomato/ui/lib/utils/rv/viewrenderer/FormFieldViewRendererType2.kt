package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * Renders FormFieldDataType2 rows with ZFormFieldType2VH. A Payloads.Payload(showError = true) (sent
 * when the page's submit finds the form invalid) marks the row's invalid text fields in place
 * instead of rebinding them, so typed text is kept.
 */
class FormFieldViewRendererType2(
    val interaction: ZFormFieldType2VH.Interaction? = null,
) : SnippetHeightViewRenderer<FormFieldDataType2>(FormFieldDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<FormFieldDataType2> {
        val view = ZFormFieldType2VH(parent.context, interactionListener = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: FormFieldDataType2, holder: ViewRendererHolder<FormFieldDataType2>?, payloads: List<Any>) {
        val payload = payloads.filterIsInstance<Payloads.Payload>().lastOrNull()
        val view = holder?.itemView as? ZFormFieldType2VH
        if (payload == null || view == null) {
            super.bindWithPayloads(item, holder, payloads)
            return
        }
        if (!payload.showError) return
        // Only the fields on screen are checked; validate() shows each failing box's error text.
        item.inputFields?.forEach { field ->
            if (field.isHidden == true) return@forEach
            if (field.type == "textbox" || field.type == "multi_line_textfield") {
                view.viewIdMap[field.id]?.let { view.findViewById<TextBoxSnippet>(it) }?.validate()
            }
        }
    }

    object Payloads {
        /** showError: mark the row's invalid fields. */
        data class Payload(val showError: Boolean)
    }
}
