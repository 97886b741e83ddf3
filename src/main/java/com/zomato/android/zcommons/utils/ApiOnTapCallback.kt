/*
 * Retrofit callback for an API-on-tap action that turns a network result into click actions and
 * callbacks. A body whose parsed status is not "failed" runs the success actions and onSuccess; a
 * missing body or a "failed" status runs the failure actions and onFailure. A network error passes
 * an error code parsed from the cause message to the click event and runs the configured failure
 * action. Setting a suppress flag to true skips its matching actions.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Response

class ApiOnTapCallback(
    private val callbackRef : WeakReference<ResponseCallback<Any>>,
    private val callback : ResponseCallback<Any>,
    private val actionCallback : ActionClickEvent?,
    private val apiCallActionData : ApiCallActionData,
    private val suppressFailureAction : Boolean?,
    private val commonsKitTag: String,
    private val activityRef: WeakReference<Activity>?,
    private val context: Context,
    private val suppressSuccessActionList : Boolean?,
    private val suppressSuccessAction : Boolean?,
) : APICallback<Any?>() {

    override fun onError(call: Call<Any?>?, e: Throwable) {
        // The last three characters of the cause message hold the error code
        val errorCode:Int? = try {
            e.cause?.message?.let {
                // For a cause message "HTTP 404", lastIndex is 7, substring(5) gives "404" and the
                // code is 404. A message under three characters, or one not ending in digits,
                // throws and yields null, while a null cause or message gives 0.
                e.cause?.message?.substring(it.lastIndex -2)?.toInt() ?:0
            } ?: 0
        } catch (e1: Exception) {
            null
        }
        // A code of 0 is still non-null, so only a parse failure sends onFailure with no response.
        errorCode?.let {
            actionCallback?.let {
                val result = ApiCallActionResponse(errorCode = errorCode.toString())
                actionCallback.onFailure(result, null)
            }
        } ?: actionCallback?.onFailure(null, null)
        if(suppressFailureAction != true) {
            CommonsMapUtils.handleClickAction(
                commonsKitTag = commonsKitTag,
                clickAction = apiCallActionData.failureAction,
                activity = activityRef?.get(),
                context = context
            )
        }
        // The weak-referenced callback hears of the error only when the call was not cancelled and
        // the action does not ask to cancel earlier calls.
        if(true != call?.isCanceled && apiCallActionData.shouldCancelPreviousCall != true)
            callbackRef.get()?.onFailure(null)
    }

    override fun onResponseImpl(call: Call<Any?>?, result: Response<Any?>?) {
        // Wrapping the strongly held callback and reading it straight back returns the callback
        // itself, so the fallback applies once the weak reference is cleared.
        val cbackRef = callbackRef.get() ?: WeakReference(callback).get()
        result?:run {
            cbackRef?.onFailure(null)
            return
        }
        val body = result.body()
        val actionResponse = body?.let {
            val type = object : TypeToken<APICallMultiActionResponse?>() {}.type
            val parsed: APICallMultiActionResponse? = try {
                // Fails when the communicator has not been initialised yet
                CommunicatorHolder.communicator
                val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                // Going through a JSON tree lets any deserialized body be re-read as the
                // multi-action shape; a body that is not a JSON object throws here and leaves the
                // parsed response null.
                gson.fromJson<APICallMultiActionResponse?>(gson.toJsonTree(it).asJsonObject, type)
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
                null
            }
            parsed
        }
        var finalBody: Any? = body
        actionResponse?.status?.run {
            // A server status of "failed" sends a non-null body down the failure path.
            if (this == "failed") {
                finalBody = null
            }
        }
        finalBody?.also {
            actionCallback?.onSuccess(actionResponse?.toActionResponse())
            // Success actions come from the first source present: the action data's successAction,
            // then the response's successActionList, then the response's successAction. Because
            // run and forEach return Unit, a source that is present but suppressed, or an empty
            // list, still blocks the later ones.
            apiCallActionData.successAction?.run {
                if(suppressSuccessAction != true) {
                    CommonsMapUtils.handleClickAction(
                        commonsKitTag = commonsKitTag,
                        clickAction = this,
                        activity = activityRef?.get(),
                        context = context
                    )
                }
            } ?: run {
                actionResponse?.successActionList?.forEach {
                    if(suppressSuccessActionList != true) {
                        CommonsMapUtils.handleClickAction(
                            commonsKitTag = commonsKitTag,
                            clickAction = it,
                            activity = activityRef?.get(),
                            context = context
                        )
                    }
                } ?: actionResponse?.run {
                    successAction?.run {
                        if(suppressSuccessAction != true) {
                            CommonsMapUtils.handleClickAction(
                                commonsKitTag = commonsKitTag,
                                clickAction = this,
                                activity = activityRef?.get(),
                                context = context
                            )
                        }
                    }
                }
            }
            // The callback receives the raw body, not the parsed response.
            cbackRef?.onSuccess(it)
        } ?: run {
            // Reached when the body is null or the status was "failed". The action data's
            // failureAction takes precedence over the response's failureActionList, and
            // suppressFailureAction gates both.
            actionCallback?.onFailure(actionResponse?.toActionResponse(), null)
            apiCallActionData.failureAction?.run {
                if(suppressFailureAction != true) {
                    CommonsMapUtils.handleClickAction(
                        commonsKitTag = commonsKitTag,
                        clickAction = this,
                        activity = activityRef?.get(),
                        context = context
                    )
                }
            } ?: run {
                actionResponse?.failureActionList?.forEach {
                    if(suppressFailureAction != true) {
                        CommonsMapUtils.handleClickAction(
                            commonsKitTag = commonsKitTag,
                            clickAction = it,
                            activity = activityRef?.get(),
                            context = context
                        )
                    }
                }
            }
            // Without a parsed response, the Throwable carries a null message.
            cbackRef?.onFailure(Throwable(actionResponse?.message))
        }
    }

    // The click event takes the single-action response form: status, message and success list.
    private fun APICallMultiActionResponse.toActionResponse(): ApiCallActionResponse =
        ApiCallActionResponse(status = status, message = message, successActionList = successActionList)
}
