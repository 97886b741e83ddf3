/*
 * Sends the tap-triggered API call described by an ApiCallActionData and reports the result to an
 * ApiCallOnTapListener. callApi first checks the URL with isAllowedUrl. It then builds a GET or
 * POST through a lazily created Retrofit service and enqueues it. The response's success action
 * goes to onSuccess as ActionItemData, while a rejected URL or failed response goes to onError
 * with null.
 */
package com.application.edition.commons.utils

import android.net.Uri
import android.text.TextUtils
import com.application.edition.network.createService
import com.application.zomato.eduikit.utils.ApiCallService
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.google.gson.Gson
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import retrofit2.Call
import retrofit2.Response

object ApiCallOnTapHelper {

    /**
     * Created on the first callApi that builds a request, then reused for every later call.
     */
    private val service: ApiCallService by lazy {
        createService(ApiCallService::class.java)
    }

    /**
     * Matches hosts ending in .apphost.example with at least one character before that dot, so
     * api.apphost.example passes and bare apphost.example does not.
     */
    private val allowedHostRegex = "^.*(?<!^)\\.apphost\\.example$".toRegex()

    /**
     * Relative URLs pass, but a URL with a scheme, or one starting with two slashes or
     * backslashes, must have a host that matches allowedHostRegex. Leading spaces and control
     * characters are trimmed first so they cannot hide a scheme or the leading slashes.
     */
    private fun isAllowedUrl(rawUrl: String): Boolean {
        val trimmed = rawUrl.trimStart { it <= ' ' }
        val isNetworkPath = trimmed.length >= 2 && trimmed[0] in "/\\" && trimmed[1] in "/\\"
        val uri = Uri.parse(trimmed)
        if (uri.scheme == null && !isNetworkPath) return true
        val host = uri.host ?: return false
        return host.matches(allowedHostRegex)
    }

    fun callApi(data: ApiCallActionData?, listener: ApiCallOnTapListener) {
        data?.let {
            var call: Call<ApiCallOnTapResponse>? = null
            try {
                // absolute urls are only called on the app's own hosts
                val url = it.url ?: ""
                if (!isAllowedUrl(url)) {
                    listener.onError(null)
                    return@let
                }
                // Any other type, including null, is sent as a POST.
                if (it.type == "REQUEST_TYPE_GET") {
                    call = service.get(url)
                } else {
                    // A null or empty postBody yields an empty map, and a JSON object body becomes
                    // its string pairs.
                    val oldPairs: Map<String, String>? = it.postBody?.run {
                        if (TextUtils.isEmpty(this)) {
                            null
                        } else {
                            Gson().fromJson<Map<String, String>>(
                                this,
                                StringMapTypeToken().type)
                        }
                    }
                    // The request's map holds no nulls; entries with a null key or value are left out.
                    val additionalPayLoad: Map<String, String> = it.additionalPayload.orEmpty()
                        .mapNotNull { (key, value) -> if (key != null && value != null) key to value else null }.toMap()
                    val postParams = it.postParams ?: ""
                    val pairs = oldPairs ?: emptyMap<String, String>()
                    call = service.post(
                        url = url,
                        body = ApiCallOnTapRequest(pairs, additionalPayLoad, postParams))
                }
            } catch (e: Exception) {

            }
            // If building the request threw, call is still null and nothing is sent.
            call?.enqueue(object : APICallback<ApiCallOnTapResponse>() {
                override fun onSuccess(call: Call<ApiCallOnTapResponse>?, response: Response<ApiCallOnTapResponse>?) {
                    val body = response?.body()
                    // A body without success_action still reaches onSuccess, with null.
                    if (response != null && body != null && response.isSuccessful) {
                        val actionData = body.success_action?.toActionItemData()
                        listener.onSuccess(actionData)
                    } else {
                        listener.onError(null)
                    }
                }

                override fun onError(call: Call<ApiCallOnTapResponse>?, t: Throwable?) {
                    listener.onError(null)
                }
            }
            )
        }
    }
}
