package com.zomato.chatsdk.chatuikit.rv.renderers

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws a text field of a support form: its label, the edit box and, below it, the error text when
 * validation failed, else the helper text. Every change of the text is reported with the field id.
 */
class ChatInputTextViewRenderer(private val interaction: Interaction? = null) :
    BaseViewRenderer2<ChatInputTextViewData, ChatInputTextViewRenderer.ViewHolder>(ChatInputTextViewData::class.java) {

    interface Interaction {
        fun onTextChanged(inputId: String, text: String)
    }

    // Partial rebinds: only the error line changes, so the edit box keeps focus and cursor
    sealed class Payload {
        object ErrorPayload : Payload()
    }

    class ViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val label = TextView(root.context)
        val input = EditText(root.context)
        val bottomText = TextView(root.context)
        var item: ChatInputTextViewData? = null
        // Set while the text is written from the data, so that it is not reported back as typed
        var binding = false

        init {
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(label)
            root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(bottomText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(LinearLayout(parent.context))
        holder.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (holder.binding) return
                val item = holder.item ?: return
                val text = s?.toString().orEmpty()
                // The typed value stays on the row data, so a recycled row shows it again
                item.valueText = TextData(text)
                item.id?.let { interaction?.onTextChanged(it, text) }
            }
        })
        return holder
    }

    override fun bindViewHolder(item: ChatInputTextViewData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        holder.item = item
        holder.binding = true
        setText(holder.label, item.label)
        holder.input.hint = item.hint?.text
        holder.input.setText(item.valueText.text.orEmpty())
        holder.input.isEnabled = item.isDisabled != true
        holder.input.inputType = when (item.inputType) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "phone" -> InputType.TYPE_CLASS_PHONE
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        item.minLines?.let { holder.input.minLines = it }
        item.maxLines?.let { holder.input.maxLines = it }
        holder.binding = false
        bindBottomText(item, holder)
    }

    override fun bindWithPayloads(item: ChatInputTextViewData, holder: ViewHolder?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        holder ?: return
        payloads.forEach {
            if (it is Payload.ErrorPayload) bindBottomText(item, holder)
        }
    }

    // The error replaces the helper text while it is set
    private fun bindBottomText(item: ChatInputTextViewData, holder: ViewHolder) {
        val error = item.errorText?.takeIf { !it.text.isNullOrEmpty() }
        setText(holder.bottomText, error ?: item.helperText)
        holder.bottomText.setTextColor(
            ContextCompat.getColor(holder.bottomText.context, if (error != null) R.color.sushi_red_500 else R.color.sushi_grey_600)
        )
    }

    private fun setText(view: TextView, data: TextData?) {
        view.text = data?.text
        view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
