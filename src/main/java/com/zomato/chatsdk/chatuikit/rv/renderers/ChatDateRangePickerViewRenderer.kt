package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.atoms.ChatDateRangePickerView
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws a date range field of a support form; a tap on its button is handed to the listener with
 * the field id so that the screen opens the picker.
 */
class ChatDateRangePickerViewRenderer(private val listener: ChatDateRangePickerView.DateRangeSelectionListener? = null) :
    BaseViewRenderer2<ChatDateRangePickerViewData, ChatDateRangePickerViewRenderer.ViewHolder>(ChatDateRangePickerViewData::class.java) {

    // Partial rebinds: the error line, or the button once a range was picked
    sealed class Payload {
        object ErrorPayload : Payload()
        object ValuePayload : Payload()
    }

    class ViewHolder(val view: ChatDateRangePickerView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChatDateRangePickerView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.listener = listener
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: ChatDateRangePickerViewData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.view?.setData(item)
    }

    override fun bindWithPayloads(item: ChatDateRangePickerViewData, holder: ViewHolder?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            when (it) {
                is Payload.ErrorPayload -> holder?.view?.updateError()
                is Payload.ValuePayload -> holder?.view?.setData(item)
            }
        }
    }
}
