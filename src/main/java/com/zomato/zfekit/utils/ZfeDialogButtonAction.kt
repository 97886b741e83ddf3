/*
 * Runs a dialog button's click action through the shared click-action handling, and can be passed
 * wherever a (ButtonData?) -> Unit is expected.
 */
package com.zomato.zfekit.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class ZfeDialogButtonAction(
    private val context: Context,
    private val apiCallActionListener: ActionClickEvent,
    private val serviceType: String
) : (ButtonData?) -> Unit {
    override fun invoke(buttonData: ButtonData?) {
        // A null button or a button without a click action does nothing.
        buttonData?.clickAction?.let {
            ZfeActionUtils.handleClickAction(
                context, it, apiCallActionListener, serviceType = serviceType
            )
        }
    }
}
