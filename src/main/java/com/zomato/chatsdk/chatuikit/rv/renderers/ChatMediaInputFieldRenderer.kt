/*
 * Renders a media input field as a full-width row. Each holder gets its view and interaction once,
 * when it is created. A full bind hands the view the whole item. A payload bind redraws only the
 * part each payload names.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws a media field of a support form (ChatMediaInputField); its events go to the interaction.
 */
class ChatMediaInputFieldRenderer(private val interaction: ChatMediaInputField.Interaction? = null) :
    BaseViewRenderer2<ChatMediaInputFieldData, ChatMediaInputFieldRenderer.ViewHolder>(ChatMediaInputFieldData::class.java) {

    // Partial rebinds: the error line, or the list of files
    sealed class Payload {
        /**
         * A single shared instance, so the `is` checks below match it wherever it was sent from.
         */
        object ErrorPayload : Payload()
        object MediaPayload : Payload()
    }

    class ViewHolder(val view: ChatMediaInputField) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChatMediaInputField(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * The interaction is attached only here, so a recycled holder keeps it across every item
         * it later shows.
         */
        view.setInteraction(interaction)
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: ChatMediaInputFieldData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.view?.setData(item)
    }

    /**
     * Payloads are handled in list order, and both branches run if both kinds are present. Values
     * of any other type match no branch and are skipped.
     */
    override fun bindWithPayloads(item: ChatMediaInputFieldData, holder: ViewHolder?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            when (it) {
                is Payload.ErrorPayload -> holder?.view?.updateError()
                is Payload.MediaPayload -> holder?.view?.setMediaItems(item.mediaItems)
            }
        }
    }
}
