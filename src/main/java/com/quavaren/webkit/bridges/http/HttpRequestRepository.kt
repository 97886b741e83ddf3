/*
 * Runs a GET or POST through a Retrofit service created for each call with the given tag, and
 * turns the result into an HttpResponseWebPayload. Both calls follow the same steps: drop null
 * header values, send the request, copy the raw status and headers, then take the body on success
 * or the error body otherwise. Any Exception thrown along the way becomes a payload that carries
 * only a status code.
 */
package com.quavaren.webkit.bridges.http

import com.google.gson.JsonObject
import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.TreeSet

class HttpRequestRepository {
    /**
     * A null url is sent as an empty string. A successful body is turned into text with a string
     * template, so the result is whatever the body object's toString returns.
     */
    suspend fun callGetApi(
        tag: String,
        headers: Map<String, String?>?,
        url: String?
    ): HttpResponseWebPayload {
        return try {
            val service =
                RetrofitHelper.createService(
                    HttpBridgeService::class.java,
                    tag
                )
            val headersMap = HashMap<String, String>()
            // Headers the page left without a value are not sent
            headers?.forEach { (key, value) -> if (value != null) headersMap[key] = value }
            val response = service.get(url.orEmpty(), headersMap)
            val rawResponse = response.raw()
            val mapHeaders = convertHeaders(rawResponse.headers)
            if (rawResponse.isSuccessful) {
                HttpResponseWebPayload(
                    statusCode = rawResponse.code,
                    headers = mapHeaders,
                    data = "${response.body()}"
                )
            } else {
                HttpResponseWebPayload(
                    statusCode = rawResponse.code,
                    headers = mapHeaders,
                    data = response.errorBody()?.string()
                )
            }
        } catch (e: Exception) {
            // A SocketTimeoutException maps to status 1007 and any other Exception maps to 1.
            // These payloads have no headers or data, so the page sees only the code.
            if (e is SocketTimeoutException) {
                //Socket timeout exception
                HttpResponseWebPayload(statusCode = 1007)
            } else {
                HttpResponseWebPayload(statusCode = 1)
            }
        }
    }

    suspend fun callPostApi(
        tag: String,
        headers: Map<String, String?>?,
        requestData: JsonObject?,
        url: String?
    ): HttpResponseWebPayload {
        return try {
            val service =
                RetrofitHelper.createService(
                    HttpBridgeService::class.java,
                    tag
                )
            val headersMap = HashMap<String, String>()
            // Headers the page left without a value are not sent
            headers?.forEach { (key, value) -> if (value != null) headersMap[key] = value }
            // A null requestData is still sent, because Kotlin's toString on null gives the text
            // null, and that text goes out as the JSON body.
            val response = service.post(
                url.orEmpty(),
                requestData.toString().toRequestBody("application/json".toMediaType()),
                headersMap
            )

            val rawResponse = response.raw()
            val mapHeaders = convertHeaders(rawResponse.headers)
            if (rawResponse.isSuccessful) {
                HttpResponseWebPayload(
                    statusCode = rawResponse.code,
                    headers = mapHeaders,
                    data = "${response.body()}"
                )
            } else {
                HttpResponseWebPayload(
                    statusCode = rawResponse.code,
                    headers = mapHeaders,
                    data = response.errorBody()?.string()
                )
            }
        } catch (e: Exception) {
            if (e is SocketTimeoutException) {
                HttpResponseWebPayload(statusCode = 1007)
            } else {
                HttpResponseWebPayload(statusCode = 1)
            }
        }
    }

    /**
     * Names go into a case-insensitive TreeSet, so names that differ only in case collapse to the
     * first spelling seen, and OkHttp's get returns the last value for a name. For example,
     * Set-Cookie: a followed by set-cookie: b gives a single entry, Set-Cookie mapped to b.
     */
    private fun convertHeaders(
        headers: Headers
    ): MutableMap<String, String> {
        // A linked map keeps the sorted order in which the set is iterated.
        val multiheadersMap = linkedMapOf<String, String>()

        // header names sorted case-insensitively, each mapped to its value
        Collections.unmodifiableSet(
            TreeSet(String.CASE_INSENSITIVE_ORDER).apply {
                for (i in 0 until headers.size) {
                    add(headers.name(i))
                }
            }
        ).forEach {
            multiheadersMap[it] = headers[it] ?: ""
        }
        return multiheadersMap
    }
}
