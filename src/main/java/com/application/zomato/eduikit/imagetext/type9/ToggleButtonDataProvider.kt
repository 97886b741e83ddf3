/*
 * Returns the toggle ButtonData that matches a view's current toggle state, reading it fresh on
 * each call, using the same selection rule as ClickDispatcher kind 0.
 */
package com.application.zomato.eduikit.imagetext.type9

import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.button.ButtonData

class ToggleButtonDataProvider(private val view: ImageTextSnippetType9View) : () -> ButtonData? {
    override fun invoke(): ButtonData? {
        val state = view.data?.toggleButtonData?.currentState
        // Selected gives stateSelected; unselected, unknown or null gives stateUnselected. Missing
        // data yields null.
        return when (state) {
            ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> {
                view.data?.toggleButtonData?.stateSelected
            }
            else -> {
                view.data?.toggleButtonData?.stateUnselected
            }
        }
    }
}
