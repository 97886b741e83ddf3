/*
 * Dialog-dismiss callback, usable as a (DialogInterface) -> Unit lambda, that picks one follow-up
 * action from an AlertData and resolves it. An explicit dismiss action goes to
 * resolveActionByData; otherwise the auto-dismiss data decides, first through its own click action
 * and then by choosing the alert's positive or negative button. The DialogInterface itself is not
 * read.
 */
package com.zomato.walletkit.wallet.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class ResolveActionByDataDialogDismissHandler(
    private val actionData: Any,
    private val context: Context,
    private val apiCallActionListener: ActionClickEvent,
    private val preIntentInvokeLambda: ((Intent) -> Unit)?,
    private val isCalledFromCommonsHandler: Boolean,
    private val serviceType: String
) : ((DialogInterface) -> Unit) {
    override fun invoke(di: DialogInterface) {
        // actionData must be an AlertData or this cast throws ClassCastException; after it,
        // actionData is smart-cast for the rest of the method. The dismiss action wins when both
        // it and auto-dismiss data are set, and nothing happens when neither is.
        if ((actionData as AlertData).dismissAlertAction != null) {
            resolveActionByData(
                context = context,
                data = actionData.dismissAlertAction,
                clickEvent = apiCallActionListener,
                onIntentResponse = preIntentInvokeLambda,
                // A call handed over by the commons handler keeps the form-action return rules.
                isFromFormAction = isCalledFromCommonsHandler,
                serviceType = serviceType
            )
        } else if (actionData.autoDismissData != null) {
            actionData.autoDismissData?.let { autoDismissData ->
                autoDismissData.clickAction?.let { clickAction ->
                    resolveAction(context, clickAction,apiCallActionListener,serviceType = serviceType)
                } ?: run {
                    // Only the exact string positive selects positiveAction; any other value, for
                    // example negative or a misspelling, selects negativeAction.
                    autoDismissData.dismissActionType?.let { dismissActionType ->
                        val alertAction: ButtonData? = if (dismissActionType == "positive") {
                            (actionData as AlertData).positiveAction
                        } else {
                            (actionData as AlertData).negativeAction
                        }
                        alertAction?.let {
                            // A chosen button that is absent or has no click action ends the
                            // dismissal with no action.
                            if (it.clickAction != null) {
                                resolveAction(
                                    context,
                                    it.clickAction!!,
                                    apiCallActionListener,
                                    serviceType = serviceType
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
