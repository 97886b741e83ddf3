/*
 * Turns the user's answer to a notification blocker into the result of a suspended remindMe bridge
 * call. Confirming resumes at once with status failure. Cancelling posts the params' url and
 * postback params as an API call. On success, the returned action goes to
 * RemindMeBridge.dispatchAction before falling back to status success. On error, the returned
 * action is dispatched and the call resumes with failure. Every path ends by resuming the same
 * continuation that RemindMeBridge.call is suspended on.
 */
package com.quavaren.webkit.bridges.remindme

import com.application.edition.commons.communicator.CommunicatorDispatcher
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.commons.notification.NotificationBlockerListener
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NotificationBlockerCallback(
    private val params: RemindMeBridgeParams,
    private val bridge: RemindMeBridge,
    private val continuation: CancellableContinuation<JsonObject?>
) : NotificationBlockerListener {
    override fun onConfirm() {
        val bridgeData: JsonObject =
            JsonObject().apply {
                addProperty("status", "failure")
            }
        continuation.resume(
            bridgeData
        )
    }

    override fun onCancel() {
        // A null url or postback params stays null here, unlike the unset_reminder path in
        // RemindMeBridge, which substitutes empty strings.
        val apiCallActionData =
            ApiCallActionData(
                url = params.data?.url,
                postParams = params.data?.postbackParams,
            )

        ApiCallOnTapHelper.callApi(
            data = apiCallActionData,
            listener =
                ApiCallResultCallback(
                    bridge,
                    continuation
                )
        )
    }



    private class ApiCallResultCallback(
        private val bridge: RemindMeBridge,
        private val continuation: CancellableContinuation<JsonObject?>
    ) : ApiCallOnTapListener {
        override fun onSuccess(actionItemData: ActionItemData?) {
            bridge.dispatchAction(
                actionItemData,
                continuation
            )
            // dispatchAction may already have resumed the continuation for a send_callback_webview
            // action, and resuming twice throws, so the fallback success is sent only when nothing
            // has answered yet.
            if (continuation.isCompleted.not()) {
                val bridgeData =
                    JsonObject().apply {
                        addProperty("status", "success")
                    }
                continuation.resume(bridgeData)
            }
        }

        override fun onError(actionItemData: ActionItemData?) {
            // With no app context holder registered, the returned action is dropped, but the
            // failure result is still sent.
            CommunicatorRegistry.appContextHolder?.let {
                CommunicatorDispatcher.dispatch(
                    it,
                    bridge.activity,
                    actionItemData
                )
            }
            val bridgeData =
                JsonObject().apply {
                    addProperty("status", "failure")
                }
            continuation.resume(bridgeData)

        }
    }
}
