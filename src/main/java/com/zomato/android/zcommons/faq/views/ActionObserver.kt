/*
 * Dispatches an observed value to one of two handlers, chosen by type, whenever the value changes.
 * For types 0 to 4, obj is cast to a one-argument function and called with the value. For any
 * other type, obj is cast to a GenericFormBottomSheet and the value to HorizontalBottomButtons,
 * which then drive that sheet's bottom-button row.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.lifecycle.Observer2

internal class ActionObserver(
    val obj: Any,
    val type: Int
) : Observer2<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> (obj as (Any?) -> Unit).invoke(it)
            1 -> (obj as (Any?) -> Unit).invoke(it)
            2 -> (obj as (Any?) -> Unit).invoke(it)
            3 -> (obj as (Any?) -> Unit).invoke(it)
            4 -> (obj as (Any?) -> Unit).invoke(it)
            else -> this.handleHorizontalButtons(obj as GenericFormBottomSheet, it as GenericBottomSheetData.HorizontalBottomButtons?)
        }
    }

    private fun handleHorizontalButtons(model: GenericFormBottomSheet, data: GenericBottomSheetData.HorizontalBottomButtons?) {
        // The row is shown only when both left and right button data are present; if data is null
        // or either button is missing, the else branch hides it.
        if (data?.leftButtonData != null && data.rightButtonData != null) {
            val layout = model.horizontalButtonsLinearLayout
            layout.visibility = android.view.View.VISIBLE
            
            if (data.leftButtonData != null) {
                // The two weights share one unit. For example, proportionateWidth 0.3 gives the
                // left button 0.7 and the right 0.3; with no proportionateWidth the left gets 1.0
                // and the right 0.
                var weight = 1.0f
                data.proportionateWidth?.let {
                    weight -= it
                }
                ViewUtils2.setLinearWeight(model.leftBottomButton, weight)
            }
            
            if (data.rightButtonData != null) {
                ViewUtils2.setLinearWeight(model.rightBottomButton, data.proportionateWidth ?: 0f)
            }
            
            // The sheet is relaid out only once it has a view; before that, only the weights and
            // visibility are set.
            model.view?.let {
                model.refreshLayout(it, model.resolveLayoutConfig())
            }
        } else {
            model.horizontalButtonsLinearLayout.visibility = android.view.View.GONE
        }
    }
}
