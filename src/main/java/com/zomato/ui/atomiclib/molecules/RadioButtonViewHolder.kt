package com.zomato.ui.atomiclib.molecules

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Holds one radio row of a ZRadioButtonItemVR list. The row's layout is an empty container, so
 * the radio button is added here; checking it tells the interaction which row was picked.
 */
class RadioButtonViewHolder(
    view: View,
    private val interaction: RadioButtonInteraction?
) : RecyclerView.ViewHolder(view) {

    interface RadioButtonInteraction {
        fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int)
    }

    val radioButton = RadioButton(view.context).also { button ->
        (view as? ViewGroup)?.addView(
            button,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private var data: ZRadioButtonData? = null

    init {
        radioButton.setOnClickListener {
            val current = data ?: return@setOnClickListener
            // A picked row stays picked; the others are cleared by whoever handles the callback.
            current.isSelected = true
            radioButton.isChecked = true
            interaction?.onZRadioButtonChecked(current, bindingAdapterPosition)
        }
    }

    fun bind(data: ZRadioButtonData?) {
        this.data = data
        val button = data?.radioButtonData
        ViewUtils2.setTextData(radioButton, button?.titleData)
        radioButton.isChecked = data?.isSelected == true
        radioButton.isEnabled = button?.isDisabled != true
    }
}
