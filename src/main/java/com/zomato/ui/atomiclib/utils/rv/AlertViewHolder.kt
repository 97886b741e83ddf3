/*
 * Builds an alert's content in code. bind clears the holder's view, pads it, then adds one text
 * view for each non-null text field and one button for each non-null action. Each button's
 * listener gets this holder, the alert data and that button's data. Titles and body texts use the
 * two type codes in the companion.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Fills the alert popup's container with the alert's texts and its buttons; each button reports
 * its action to actionListener through the click listeners beside this class.
 */
class AlertViewHolder(
    private val view: View,
    buttonHandler: ButtonActionListener
) {

    val actionListener: ButtonActionListener = buttonHandler

    fun bind(data: AlertData) {
        // If the view is not a ViewGroup, bind does nothing.
        val container = view as? ViewGroup ?: return
        // Clearing first keeps a rebind from stacking the previous alert's views above the new
        // ones.
        container.removeAllViews()
        val padding = container.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        container.setPadding(padding, padding, padding, padding)

        // The call order sets the child order: header, title, message and both subtitles, then the
        // positive, neutral and negative buttons.
        addText(container, data.header, TITLE_TYPE)
        addText(container, data.title, TITLE_TYPE)
        addText(container, data.message, BODY_TYPE)
        addText(container, data.subtitle1, BODY_TYPE)
        addText(container, data.subtitle2, BODY_TYPE)

        data.positiveAction?.let { addButton(container, it, PositiveClickListener(this, data, it)) }
        data.neutralAction?.let { addButton(container, it, NeutralClickListener(this, data, it)) }
        data.negativeAction?.let { addButton(container, it, NegativeClickListener(this, data, it)) }
    }

    private fun addText(container: ViewGroup, text: TextData?, type: Int) {
        // A null text adds no view, so it leaves no empty gap.
        text ?: return
        val textView = ZTextView(container.context).apply { setTextViewType(type) }
        ViewUtils2.setTextData(textView, text)
        container.addView(textView, matchWidth())
    }

    private fun addButton(container: ViewGroup, buttonData: ButtonData, listener: View.OnClickListener) {
        val button = ZButton(container.context)
        button.setButtonData(buttonData, updateVisibility = true)
        button.setOnClickListener(listener)
        // Only buttons get the mini top margin, which spaces each one from the view above it.
        container.addView(button, matchWidth().apply {
            topMargin = container.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        })
    }

    /**
     * Each call makes a new params object, so one button's margin never reaches another child.
     */
    private fun matchWidth() =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        // Semibold 16sp for titles, regular 14sp for the rest.
        private const val TITLE_TYPE = 45
        private const val BODY_TYPE = 24
    }
}
