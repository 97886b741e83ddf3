/*
 * Runs a follow-up action when an alert dialog closes, picking one of the alert's actions in a
 * fixed priority order. It can be passed as a (DialogInterface) -> Unit, but it never reads the
 * dialog itself; every choice comes from the AlertData it was built with.
 */
package com.zomato.zfekit.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent

internal class ZfeDialogDismissAction(
    private val actionData: Any,
    private val context: Context,
    private val apiCallActionListener: ActionClickEvent,
    private val preIntentInvokeLambda: (Intent) -> Unit,
    private val isCalledFromCommonsHandler: Boolean,
    private val serviceType: String
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // The cast throws ClassCastException if actionData is not an AlertData, so this class
        // should only be built for alerts.
        val alertData = actionData as AlertData
        // An explicit dismiss action is resolved first, and it is the only path that gets the
        // pre-intent lambda and the commons-handler flag.
        alertData.dismissAlertAction?.run {
            ZfeActionUtils.resolveClickAction(
                context = context,
                clickAction = this,
                apiCallActionListener = apiCallActionListener,
                preIntentInvokeLambda = preIntentInvokeLambda,
                isCalledFromCommonsHandler = isCalledFromCommonsHandler,
                serviceType = serviceType
            )
        } ?: run {
            // Next comes an auto-dismiss click action, and the return after it skips the button
            // fallback.
            alertData.autoDismissData?.clickAction?.let {
                ZfeActionUtils.handleClickAction(context, it, apiCallActionListener, serviceType = serviceType)
                return
            }

            // Without an explicit auto-dismiss action, fall back to the positive or negative button's action
            alertData.autoDismissData?.dismissActionType?.let {
                // Any type other than exactly "positive" selects the negative button, and a button
                // with no click action leads to nothing.
                val clickAction = if (it == "positive") {
                    alertData.positiveAction?.clickAction
                } else {
                    alertData.negativeAction?.clickAction
                }

                clickAction?.let { action ->
                    ZfeActionUtils.handleClickAction(context, action, apiCallActionListener, serviceType = serviceType)
                }
            }
        }
    }
}
