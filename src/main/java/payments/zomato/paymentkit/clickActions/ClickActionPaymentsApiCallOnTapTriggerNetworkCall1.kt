/*
 * Handles the outcome of a payments API call started from a click action. A reply body is
 * converted into APICallMultiActionResponse, and its presence and status choose between a success
 * path and a failure path. Each path tells the ActionClickEvent listener, runs either the single
 * configured action or the reply's action list through PaymentActionHandler, and finally notifies
 * a ResponseCallback. Transport errors go through onError instead, which runs only the configured
 * failure action.
 */
package payments.zomato.paymentkit.clickActions

import android.content.Context
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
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

class ClickActionPaymentsApiCallOnTapTriggerNetworkCall1(val weakCallbackRef: WeakReference<ResponseCallback<Any?>>, val callback: ResponseCallback<Any?>?, val actionListener: ActionClickEvent?, val apiCallActionData: ApiCallActionData, val isSilent: Boolean?, val context: Context?, val isSilentList: Boolean?) :
    APICallback<Any>() {
    override fun onResponseImpl(
        call: Call<Any>,
        httpResponse: Response<Any>?
    ) {

        // The weakly held callback wins; when it is gone the strongly held one is used, which may
        // also be null.
        val callback = weakCallbackRef.get() ?: WeakReference(this.callback).get()

        // A missing response notifies only the callback; the listener hears nothing and no action
        // runs.
        if (httpResponse == null) {
            callback?.onFailure(null)
            return
        }

        val body = httpResponse.body()

        val parsedBaseResponse: APICallMultiActionResponse? = if (body != null) {
            val responseType = ClickActionPaymentsApiCallOnTapParseResponseTypeToken().type
            try {
                // Throws while the commons communicator is not initialised
                CommunicatorHolder.communicator
                val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                // Converting the body to a JSON tree and back re-reads it as the typed response.
                // asJsonObject throws for a body that is not an object, which lands in the catch
                // and gives null.
                gson.fromJson<APICallMultiActionResponse>(gson.toJsonTree(body).asJsonObject, responseType)
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
                null
            }
        } else {
            null
        }

        // A body whose status is "failed" is handled like a failed call
        if (body != null && parsedBaseResponse?.status != "failed") {
            actionListener?.onSuccess(parsedBaseResponse?.toActionResponse())

            val successAction = apiCallActionData.successAction
            // A configured successAction takes priority, and the reply's successActionList runs
            // only when none is configured. isSilent gates the single action and isSilentList
            // gates the list, and both need a non-null context.
            if (successAction != null) {
                if (isSilent != true && context != null)
                    PaymentActionHandler.handleAction(context, successAction)
            } else {
                parsedBaseResponse?.successActionList?.forEach {
                    if (isSilentList != true && context != null)
                        PaymentActionHandler.handleAction(context, it)
                }
            }
            callback?.onSuccess(body)
            return
        }

        // Reached for a null body or a status of "failed".
        actionListener?.onFailure(parsedBaseResponse?.toActionResponse(), null)

        val failureAction = apiCallActionData.failureAction
        // Uses the same priority as on success: the configured failureAction first, otherwise the
        // reply's failureActionList.
        if (failureAction != null) {
            if (isSilent != true && context != null)
                PaymentActionHandler.handleAction(context, failureAction)
        } else {
            parsedBaseResponse?.failureActionList?.forEach {
                if (isSilentList != true && context != null)
                    PaymentActionHandler.handleAction(context, it)
            }
        }

        callback?.onFailure(null)
    }

    /**
     * A transport error runs only the configured failureAction, never the list. The weakly held
     * callback is notified, falling back to the strongly held one.
     */
    override fun onError(call: Call<Any>, t: Throwable) {
        actionListener?.onFailure(null,null)
        if (isSilent != true)
            apiCallActionData.failureAction?.let { context?.let { it1 ->
                PaymentActionHandler.handleAction(
                    it1, it) }
            }

        (weakCallbackRef.get() ?: callback)?.onFailure(null)
    }

    // The listener hears the single-action form of the answer: its status, message and success list.
    private fun APICallMultiActionResponse.toActionResponse() =
        ApiCallActionResponse(status = status, message = message, successActionList = successActionList)
}
