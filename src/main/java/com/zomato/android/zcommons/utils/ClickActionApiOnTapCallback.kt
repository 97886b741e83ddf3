package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Response

/**
 * The callback ApiRequestHelper enqueues for a click action's api call. The click event, the
 * action's success/failure actions and the response callback are handled as ApiOnTapCallback
 * does; on failure an error toast is shown when the action asked for it.
 */
class ClickActionApiOnTapCallback(
    private val context: Context?,
    private val activityContext: WeakReference<Context>?,
    private val commonsKitTag: String,
    private val actionActionData: ApiCallActionData,
    private val callbackWeakReference: WeakReference<ResponseCallback<Any>?>,
    private val actionTapCallback: ActionClickEvent?,
    private val responseCallback: ResponseCallback<Any>?,
    private val isShowError: Boolean? = false,
    // The loader is shown by the click event's onStarted; kept so callers can read what was asked.
    val isShowLoader: Boolean? = false,
    // Whether the response may be served from the http cache; the request decides, not this callback.
    val isCacheEnabled: Boolean? = true,
) : APICallback<Any>() {

    private val delegate: ApiOnTapCallback? =
        (context ?: activityContext?.get())?.let { ctx ->
            @Suppress("UNCHECKED_CAST")
            ApiOnTapCallback(
                callbackRef = callbackWeakReference as WeakReference<ResponseCallback<Any>>,
                callback = responseCallback ?: NoResponseCallback,
                actionCallback = actionTapCallback,
                apiCallActionData = actionActionData,
                suppressFailureAction = false,
                commonsKitTag = commonsKitTag,
                activityRef = (activityContext?.get() as? Activity)?.let { WeakReference(it) },
                context = ctx,
                suppressSuccessActionList = false,
                suppressSuccessAction = false,
            )
        }

    @Suppress("UNCHECKED_CAST")
    override fun onResponseImpl(call: Call<Any>?, response: Response<Any>?) {
        if (delegate != null) {
            delegate.onResponseImpl(call as Call<Any?>?, response as Response<Any?>?)
            return
        }
        // Without any context no click action can run; the callers still hear the outcome.
        val body = response?.body()
        if (body != null) {
            actionTapCallback?.onSuccess(null)
            (callbackWeakReference.get() ?: responseCallback)?.onSuccess(body)
        } else {
            actionTapCallback?.onFailure(null, null)
            (callbackWeakReference.get() ?: responseCallback)?.onFailure(null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(call: Call<Any>?, t: Throwable) {
        if (delegate != null) {
            delegate.onError(call as Call<Any?>?, t)
        } else {
            actionTapCallback?.onFailure(null, null)
            (callbackWeakReference.get() ?: responseCallback)?.onFailure(t)
        }
        // A cancelled call was replaced on purpose; it is no error to show.
        if (isShowError == true && call?.isCanceled != true) {
            (context ?: activityContext?.get())?.let {
                Toast.makeText(it, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Stands in when the caller gave no response callback.
    private object NoResponseCallback : ResponseCallback<Any> {
        override fun onSuccess(response: Any) {}
        override fun onFailure(throwable: Throwable?) {}
    }
}
