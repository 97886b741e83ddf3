/*
 * Builds each row in code rather than from a layout: a horizontal LinearLayout holding the radio
 * and a vertical column of title and subtitle. A full bind stores the item in the holder and sets
 * texts and selection. bindWithPayloads redraws only the radio when a RadioSelectionPayload is
 * present, and otherwise falls back to the full bind. The row's click listener, set once in the
 * holder's init, reads whichever item the holder last stored.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import java.io.Serializable

/**
 * Rows for ZRadioButton5Data: a radio with a title and subtitle beside it. A tap on the row is
 * reported to [interaction], which decides what changes in the group (the row is not checked
 * here); the host then sends a [RadioSelectionPayload] so only the radio's state is redrawn.
 */
class RadioButton5ViewRenderer(private val interaction: Interaction? = null) :
    BaseViewRenderer2<ZRadioButton5Data, RadioButton5ViewRenderer.RadioButton5ViewHolder>(ZRadioButton5Data::class.java) {

    fun interface Interaction {
        fun onRadioClicked(data: ZRadioButton5Data?)
    }

    // Partial update: the row's new selection only.
    data class RadioSelectionPayload(val isSelected: Boolean?) : Serializable

    override fun createViewHolder(parent: ViewGroup): RadioButton5ViewHolder =
        RadioButton5ViewHolder(LinearLayout(parent.context), interaction)

    override fun bindViewHolder(item: ZRadioButton5Data, holder: RadioButton5ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.bind(item)
    }

    override fun bindWithPayloads(item: ZRadioButton5Data, holder: RadioButton5ViewHolder?, payloads: List<Any>) {
        // If several payloads were merged into one bind, the last selection payload given is
        // taken; payloads of any other kind are ignored here.
        val selection = payloads.lastOrNull { it is RadioSelectionPayload } as? RadioSelectionPayload
        // An empty payload list, or one with no selection payload, means the whole row must be
        // redrawn.
        if (selection == null) {
            bindViewHolder(item, holder)
            return
        }
        // Only the radio changes. The title, subtitle and the stored data keep the previous full
        // bind, so a later tap still reports that data. A null isSelected unchecks.
        holder?.setChecked(selection.isSelected == true)
    }

    class RadioButton5ViewHolder(
        private val root: LinearLayout,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(root) {

        private val radio = RadioButton(root.context).apply {
            // The row handles the tap, so the radio does not toggle itself ahead of the host.
            isClickable = false
            isFocusable = false
        }
        private val title = ZTextView(root.context)
        private val subtitle = ZTextView(root.context)
        /**
         * Null until the first bind, in which case a tap reports null to the interaction.
         */
        private var data: ZRadioButton5Data? = null

        init {
            val padding = root.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            root.orientation = LinearLayout.HORIZONTAL
            root.gravity = Gravity.CENTER_VERTICAL
            // Full base spacing on both sides, half of it above and below; for example, 16px gives
            // 16, 8, 16, 8.
            root.setPadding(padding, padding / 2, padding, padding / 2)
            root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            root.addView(radio)
            val texts = LinearLayout(root.context).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(title)
            texts.addView(subtitle)
            // Zero width with weight 1 lets the text column take whatever width the radio leaves.
            root.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.setOnClickListener { interaction?.onRadioClicked(data) }
        }

        fun bind(item: ZRadioButton5Data) {
            data = item
            ViewUtils2.setTextData(title, ZTextData.create(textViewType = TITLE_TEXT_TYPE, textData = item.title))
            ViewUtils2.setTextData(subtitle, ZTextData.create(textViewType = SUBTITLE_TEXT_TYPE, textData = item.subtitle))
            // A null isSelected draws the radio unchecked.
            setChecked(item.isSelected == true)
        }

        fun setChecked(checked: Boolean) {
            radio.isChecked = checked
        }
    }

    companion object {
        private const val TITLE_TEXT_TYPE = 23
        private const val SUBTITLE_TEXT_TYPE = 12
    }
}
