/*
 * Creates ModalFilterRadioVH holders for ModalFilterRadioData rows and applies partial updates.
 * After the base payload handling, each RadioButtonSelectedStatePayload in the list sets the
 * radio's selected state, so the row changes state without a full rebind.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ModalFilterRadioRenderer(
    private val interaction: ModalFilterRadioVH.ModalFilterRadioInteraction,
) : SnippetHeightViewRenderer<ModalFilterRadioData>(ModalFilterRadioData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ModalFilterRadioVH> {
        val view =
            ModalFilterRadioVH(parent.context, interaction = interaction).apply {
                AsyncCell.inflateDefault(this)
            }

        return ViewRendererHolder(view)

    }

    override fun bindWithPayloads(
        item: ModalFilterRadioData,
        holder: ViewRendererHolder<ModalFilterRadioData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // With no holder there is no view to update, so the payloads are ignored.
        holder ?: return
        for (payload in payloads) {
            // Payloads of other types are skipped. If several selection payloads arrive, the last
            // one in the list decides the state.
            when (payload) {
                is RadioButtonSelectedStatePayload -> {
                    (holder.itemView as? ModalFilterRadioVH)?.setSelectedState(payload.isSelected)
                }
            }
        }
    }

    data class RadioButtonSelectedStatePayload(val isSelected: Boolean)

}
