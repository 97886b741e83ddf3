/*
 * Button-click handler used as a (ButtonData?) -> Unit lambda that hands the button's click action
 * to resolveAction with the stored context, listener and service type.
 */
package com.zomato.walletkit.wallet.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class ResolveActionByDataDialog(
    private val context: Context,
    private val apiCallActionListener: ActionClickEvent,
    private val serviceType: String
) : ((ButtonData?) -> Unit) {
    override fun invoke(it: ButtonData?) {
        // A null button, or a button without a click action, is ignored.
        it?.let { data ->
            data.clickAction?.let { actionItemData ->
                resolveAction(context, actionItemData,apiCallActionListener,serviceType = serviceType)
            }
        }
    }
}
