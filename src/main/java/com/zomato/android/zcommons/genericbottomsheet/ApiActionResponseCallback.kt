/*
 * Turns the outcome of an API call into follow-up actions on GenericBottomSheetApiCallHelper. On
 * failure it tags the clicked snippet's first impression payload with var3 set to api_failure,
 * then runs the failure action or refreshes a V2ImageTextSnippetDataType32. On success it maps the
 * response to an APICallMultiActionResponse and runs its action list, falling back to status-based
 * actions when no list exists.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.data.NotifyWhenResOpenData
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.CommonsEventKeys
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import java.lang.reflect.Type

class ApiActionResponseCallback(private val interactionProvider: GenericBottomSheetApiCallHelper,
                                private val snippetData: UniversalRvData?,
                                private val actionData: ApiCallActionData,
                                private val tag: String,
                                private val clickHandlerData: SnippetClickHandlerData?) :
    ResponseCallback<Any> {
    override fun onFailure(t: Throwable?) {

        try {

            // Within this block snippetData is the impression payload string of the first tracking
            // entry, shadowing the constructor property.
            val snippetData = (clickHandlerData?.snippetData as? BaseSnippetData)
                ?.trackingDataList?.firstOrNull()
                ?.eventNames?.impressionPayload
            val map: HashMap<String, Any>? =
                BaseGsonParser.parseJson(HashMap<String, Any>().javaClass,
                    snippetData, CommonsKitRegistry.getGsonKey(tag))
            // The payload is parsed to a map, given var3, written back as JSON and isTracked
            // cleared.
            map?.put("var3","api_failure")
            (clickHandlerData?.snippetData as? BaseSnippetData)?.isTracked = false
            (clickHandlerData?.snippetData as? BaseSnippetData)?.trackingDataList
                ?.firstOrNull()?.eventNames?.impressionPayload =
                BaseGsonParser.getGson(AdapterFactoryTypes.APP, CommonsKitRegistry.getGsonKey(tag))
                    .toJson(map)
        }
        catch (ex: Exception) {
            // Exceptions here are swallowed, logged only when v.a is non-null; the failure actions
            // below still run.
            if(v.a != null) {
                CrashLogger.logException(ex)
            }
        }


        val clickedSnippet = clickHandlerData?.snippetData
        // failureAction takes precedence; otherwise only a V2ImageTextSnippetDataType32 is
        // refreshed, with null data, and other snippets get nothing.
        if (actionData.failureAction != null) {
            interactionProvider.handleAction(actionData.failureAction)
        } else if (clickedSnippet is V2ImageTextSnippetDataType32) {
            interactionProvider.updateSnippet(clickedSnippet, null)
        }
    }

    override fun onSuccess(response: Any) {
        val responseType : Type = object : TypeToken<APICallMultiActionResponse?>() {}.type
        val actionResponse= try{
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP,
                CommunicatorHolder.communicator.getTag())
            // The response is serialised to a JSON tree and read back as the target type; a
            // non-object response or mapping error yields null through the catch.
            gson.fromJson<Any>(gson.toJsonTree(response).asJsonObject,
                responseType) as APICallMultiActionResponse?
        }
        catch (ex : Exception){
            if(v.a != null) {
                CrashLogger.logException(ex)
            }
            null
        }
        // successActionList wins whenever it is non-null, even if empty; onEach returns the list,
        // so an empty list still skips the status fallback below.
        var handledResponse = (actionResponse?.successActionList ?: actionResponse?.failureActionList)?.let { list ->
            list.onEach { action ->
                if (action.actionData is UpdateSnippetActionData) {
                    val data : UpdateSnippetActionData = action.actionData as UpdateSnippetActionData
                    // The id comes from the constructor's snippetData, not from clickHandlerData.
                    val id = (snippetData as? IdentifiableData)?.id

                    // The sticky event is posted for every UpdateSnippetActionData, even when no
                    // snippet gets updated.
                    EventBus.postSticky(BusEvent(CommonsEventKeys.NOTIFY_WHEN_RES_OPEN, NotifyWhenResOpenData(data,id)))
                    // For a list, the target is the first item whose id matches; a single
                    // UniversalRvData needs a snippetConfig identifier; anything else means no
                    // update.
                    val stopAheadSnippetUpdate = when(data.data?.snippetData){
                        is SnippetItemListResponse<*> -> {
                            ((data.data?.snippetData as? SnippetItemListResponse<*>)?.itemList)?.firstOrNull{  (it as? IdentifiableData)?.id == id}
                        }
                        is UniversalRvData -> (data.data?.snippetConfig?.identifier)?.let{
                            data.data?.snippetData
                        }
                        else -> null
                    } as? UniversalRvData

                    stopAheadSnippetUpdate?.let { snippet ->
                        interactionProvider.updateSnippet(snippet, data.data)
                    }
                }else{
                    interactionProvider.handleAction(action)
                }
            }
        }

        // Without an action list in the response, fall back to the status-based actions
        if (handledResponse == null) {
            // Only the exact status failed counts; a null response or other status takes the
            // success branch, preferring actionData.successAction over the response's.
            val isStatusFailure: Boolean = actionResponse?.status == "failed"
            if (isStatusFailure) {
                // STATUS FAILED
                interactionProvider.handleAction(actionData.failureAction)
            } else {
                // SUCCESS RESPONSE
                interactionProvider.handleAction(
                    actionData.successAction ?: actionResponse?.successAction)
            }
        }
    }
}
