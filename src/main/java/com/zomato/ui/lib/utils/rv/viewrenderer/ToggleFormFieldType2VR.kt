package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * Renders a form field type 2 snippet whose fields can show a server-sent error: an
 * [Payload.ErrorStateUpdate] puts its text on the input field it names.
 */
class ToggleFormFieldType2VR(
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
            if (payload is Payload.ErrorStateUpdate) {
                view.setFieldText(payload.inputFieldId, payload.errorText)
            }
        }
    }

    sealed class Payload {
        /** The error text to show on the input field [inputFieldId]. */
        class ErrorStateUpdate(
            val errorText: String?,
            val inputFieldId: String?,
        ) : Payload()
    }
}
