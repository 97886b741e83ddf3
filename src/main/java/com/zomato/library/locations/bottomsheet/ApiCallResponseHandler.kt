/*
 * Turns the result of an on-tap API call from a ConsumerGenericBottomSheet into a refetch signal
 * or a page action. onSuccess converts the response into a JSON tree with the sheet's Gson
 * instance and reads its "status" string into lastStatus. handleSuccess then branches on the type
 * of the success action. onFailure and a "failed" status both report callback(false). The dismiss
 * branch can refresh pages and then either signal the caller or finish the supplied activity.
 */
package com.zomato.library.locations.bottomsheet

import android.app.Activity

import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The callback's true means the caller should refetch its page. A parse error, and a dismiss that
 * finishes the activity, never call it.
 */
class ApiCallResponseHandler(
    val bottomSheet: ConsumerGenericBottomSheet,
    val callback: (shouldRefetchPage: Boolean) -> Unit,
    val apiCallData: ApiCallActionData,
    val finishOnSuccess: Boolean?,
    val activity: Activity?
) : ResponseCallback<Any> {

    /**
     * Set on each successful parse. The fallback branch of handleSuccess compares it with
     * "success".
     */
    var lastStatus: String? = null

    override fun onFailure(throwable: Throwable?) {
        callback(false)
    }

    override fun onSuccess(response: Any) {
        val apiCallData = apiCallData
        try {
            // A response that is not a JSON object, or has no "status" value, throws here and goes
            // to the catch block.
            lastStatus = bottomSheet.getGsonInstance().toJsonTree(response).asJsonObject
                .get("status").asString

            if (lastStatus == "failed") {
                callback(false)
                return
            }

        } catch (e: Exception) {
            // Logs the error with the endpoint URL and returns, so handleSuccess is not reached.
            AppLogger.log(
                IdentifyApiEndpointException(
                    "API Endpoint: ${apiCallData.url}",
                    e
                )
            )
            return
        }
        handleSuccess(apiCallData)
    }

    private fun handleSuccess(apiCallData: ApiCallActionData) {
        when (apiCallData.successAction?.actionType) {

            "refresh_pages" -> {
                callback(true)
                apiCallData.successAction?.let {
                    CommunicatorHolder.communicator.handleRefreshPages(
                        data = it,
                        refreshActionListener = null
                    )
                }
            }

            "update_section_visibility" -> {
                callback(true)
            }

            "dismiss_page" -> {
                dismissPage(apiCallData)
            }

            else -> {
                // For example, status "pending" with an unmatched action type reports false.
                callback(lastStatus == "success")
            }
        }
    }

    private fun dismissPage(
        apiCallData: ApiCallActionData
    ) {
        (apiCallData.successAction?.actionData as? ActionItemData)?.let {
            CommunicatorHolder.communicator.handleRefreshPages(
                data = it,
                refreshActionListener = null
            )
        }

        // A null finishOnSuccess is treated like true.
        if (finishOnSuccess == false) {
            callback(true)
        } else {
            // Finishes the handler's activity only while the sheet is attached and the sheet's own
            // activity is neither finishing nor destroyed. In that branch no callback is sent.
            val sheet = if (bottomSheet.isAdded) bottomSheet else null
            val sheetActivity = sheet?.activity
            if (sheetActivity != null && !sheetActivity.isFinishing && !sheetActivity.isDestroyed) {
                activity?.finish()
            }
        }
    }

}
