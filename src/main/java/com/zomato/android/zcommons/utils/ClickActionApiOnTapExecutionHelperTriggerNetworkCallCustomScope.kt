/*
 * Runs a Retrofit call synchronously and maps the outcome to a click action and a callback.
 * Success needs a call, a successful raw response, a body and a callback; every other case throws
 * into the catch, which runs the failure action and calls onFailure.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import retrofit2.Call

suspend fun triggerNetworkCallCustomScope(
    call: Call<Any?>?,
    commonsKitTag: String,
    apiCallActionData: ApiCallActionData? = null,
    activityWeakReference: WeakReference<Activity>? = null,
    context: Context,
    callback: ResponseCallback<Any?>? = null) {
    try {
        var success = false
        val response = call?.execute()
        response?.run { if(raw().isSuccessful) this else null }?.body()?.apply {
            if (callback != null) {
                // The success action runs only once the response is known to be a success.
                CommonsMapUtils.handleClickAction(
                    commonsKitTag = commonsKitTag,
                    clickAction = apiCallActionData?.successAction,
                    activity = activityWeakReference?.get(),
                    context = context
                )
                callback.onSuccess(this)
                success = true
            }
        }
        if(!success) {
            // The message is the HTTP status text, or null when there was no call.
            throw Exception(response?.raw()?.message)
        }
    } catch (e: Exception) {
        // Exceptions thrown by the success action or by onSuccess also land here, so the failure
        // action can run after the success action already has.
        CommonsMapUtils.handleClickAction(
            commonsKitTag = commonsKitTag,
            clickAction = apiCallActionData?.failureAction,
            activity = activityWeakReference?.get(),
            context = context
        )
        callback?.onFailure(e)
        if (v.a != null) {
            CrashLogger.logException(e)
        }
    }
}
