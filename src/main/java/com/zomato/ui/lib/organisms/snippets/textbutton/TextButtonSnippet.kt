/*
 * View holder for a row with title, subtitle, price, icon and a stepper whose increments and
 * decrements send the bound button's click action to callbacks. The stepper handlers read
 * snippetData at tap time, so they always use the latest bound data, and pass null when nothing is
 * bound. Subtitle taps go to a listener built with this holder. The interaction property and the
 * currentData alias expose the callbacks and data under the names shared listeners read.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.alert.SecondaryActionClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2

class TextButtonSnippet(itemView: View, private val callbacks: Interaction?) :
    RecyclerView.ViewHolder(itemView) {
    val titleView = itemView.findViewById<ZTextView>(R.id.title)
    val subtitleView = itemView.findViewById<ZTextView>(R.id.subtitle)
    val priceView = itemView.findViewById<ZTextView>(R.id.price)
    val actionButton = itemView.findViewById<ZStepper>(R.id.action_button)
    /**
     * The same ZStepper as actionButton, under a second name.
     */
    val stepper get() = actionButton
    val iconView = itemView.findViewById<ZIconFontTextView>(R.id.icon)
    var snippetData: TextButtonSnippetDataType2? = null
    /**
     * Delegates to snippetData through a property reference, so reading or writing either one
     * reads or writes the same value.
     */
    var currentData by ::snippetData
    // The row's callbacks under the name the shared tap dispatchers read.
    val interaction: Interaction? get() = callbacks

    init {
        // Uses a safe call, so if the stepper view is absent no stepper callbacks are set.
        actionButton?.setStepperInterface(object : ZStepper.StepperInterface {
            // Reaching the maximum is ignored.
            override fun onMaxReached() {}
            override fun onIncrement() {
                callbacks?.onAddAction(snippetData?.buttonData?.clickAction)
            }
            override fun onDecrement() {
                callbacks?.onRemoveAction(snippetData?.buttonData?.clickAction)
            }
        })
        // Subtitle taps are handled by a listener that is given this holder.
        subtitleView?.setOnClickListener(SecondaryActionClickListener(this, 7))
    }

    interface Interaction {
        fun onAddAction(actionItemData: ActionItemData?)
        fun onRemoveAction(actionItemData: ActionItemData?)

        // A tap on the subtitle's suffix icon; screens without a use for it leave it.
        fun onSuffixIconClicked(actionItemData: ActionItemData?) {}
    }

    companion object {
        const val viewType: Int = 0
    }
}
