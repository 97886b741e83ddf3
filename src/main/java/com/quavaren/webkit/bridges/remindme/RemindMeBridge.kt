/*
 * Handles the remindMe web bridge by suspending the caller on the main thread until the user
 * settles a reminder prompt. A set_reminder call shows a notification blocker, and its
 * NotificationBlockerCallback resumes the call. An unset_reminder call opens a RemindMeBottomSheet
 * built from the url and postback params, and its RemindMeSheetCallback resumes the call when the
 * sheet closes. Any other type resumes with null. dispatchAction routes actions returned by the
 * server, either answering the web page directly or handing them to the app-wide dispatcher.
 */
package com.quavaren.webkit.bridges.remindme

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.edition.commons.communicator.CommunicatorDispatcher
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.quavaren.snippetregistrykt.protos.SendCallbackWebview
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.webkit.bridges.WebBridge
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * activity is public because NotificationBlockerCallback reads it when dispatching actions from a
 * failed API call.
 */
class RemindMeBridge(
    val activity: WeakReference<FragmentActivity?>,
    private val notificationBlockerHelper: NotificationBlockerHelper,
) : WebBridge<RemindMeBridgeParams> {

    override val name = "remindMe"
    override suspend fun call(params: RemindMeBridgeParams?): JsonObject? {
        // Showing dialogs and committing fragments must happen on the main thread, hence the
        // switch before suspending.
        return withContext(Dispatchers.Main) {
            // The call stays suspended until a callback resumes this continuation, so its result
            // is whatever status JSON that callback builds.
            suspendCancellableCoroutine { continuation ->
                if (params?.type == "set_reminder") {
                    val showNotificationBlocker =
                        ShowNotificationBlocker(
                            source = params.data?.source ?: "",
                            priority = params.data?.priority
                                ?: ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW
                        )
                    val notificationBlockerCallback =
                        NotificationBlockerCallback(params, this@RemindMeBridge, continuation)
                    notificationBlockerHelper.showBlocker(
                        activity,
                        showNotificationBlocker,
                        notificationBlockerCallback
                    )
                } else if (params?.type == "unset_reminder") {
                    val activity = activity.get() ?: return@suspendCancellableCoroutine
                        val data =
                            OpenRemindMeBottomSheetActionData(
                                api_data = ApiCallOnTapActionData(
                                    url = params.data?.url ?: "",
                                    postback_params = params.data?.postbackParams ?: ""
                                )
                            )
                        val bottomSheet = RemindMeBottomSheet().apply {
                            arguments = Bundle().apply {
                                // The proto action data travels as a Serializable fragment
                                // argument under init_model, so it is restored if the sheet
                                // fragment is recreated.
                                putSerializable(
                                    "init_model",
                                    data
                                )
                            }
                            // The listener holds the continuation, which ties the sheet's dismiss
                            // or cancel to the bridge result.
                            dismissListener = RemindMeSheetCallback(continuation)
                        }
                        bottomSheet.show(
                            activity.supportFragmentManager,
                            "RemindMeBottomSheet"
                        )
                } else {
                    // A null params or any type other than the two handled ones completes
                    // immediately with a null result.
                    continuation.resume(null)
                }
            }
        }
    }

    /**
     * Called with the action returned by a successful API call. Only send_callback_webview resumes
     * the continuation; every other type is dispatched as a side effect and leaves resuming to the
     * caller.
     */
    fun dispatchAction(
        actionItemData: ActionItemData?,
        continuation: CancellableContinuation<JsonObject?>
    ) {
        when (actionItemData?.actionType) {
            "action_list" -> {
                // Each list element is handled recursively. An element that is not ActionItemData
                // becomes null and falls to the else branch. For example, a list holding
                // send_callback_webview and then another action resumes the call first and
                // dispatches the second afterwards.
                if (actionItemData.actionData is List<*>) {
                    (actionItemData.actionData as List<*>).forEach {
                        dispatchAction(it as? ActionItemData, continuation)
                    }
                }
            }

            "send_callback_webview" -> {
                val bridgeData =
                    JsonObject().apply {
                        addProperty("status", "success")
                        // If the payload is not a SendCallbackWebview, postback_params is sent as
                        // an empty string; a payload with postback_params abc yields status
                        // success with postback_params abc.
                        addProperty(
                            "postback_params",
                            ((actionItemData.actionData as? SendCallbackWebview)?.postback_params
                                ?: "")
                        )
                    }
                continuation.resume(bridgeData)
            }

            else -> {
                // Other actions reach the app-wide dispatcher only when an app context holder is
                // registered.
                CommunicatorRegistry.appContextHolder?.let {
                    CommunicatorDispatcher.dispatch(
                        it,
                        activity,
                        actionItemData
                    )
                }
            }
        }
    }

}
