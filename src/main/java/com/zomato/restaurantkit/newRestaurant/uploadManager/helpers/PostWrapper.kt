/*
 * Sends form and multipart POST requests through the shared call registry and turns each JSON
 * reply into a loosely typed result array. The post methods build an OkHttp request, add the app
 * headers and block on CallMetricRegistry.execute. The parse methods decode the body with the
 * shared Gson and return the array held in the decoded object's response field. postFormByAction
 * and postMultipartAndParse join the two: they pick a parser, then close the response body in a
 * finally block, so no parser closes it. On failure, the parsers and these two methods return an
 * array whose first entry is "failed" instead of throwing.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.helpers

import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.jumbo2.tables.AuthMetrics.RenewTokenFlowType
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.common.AppHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.AppInfo
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.data.user.ApiResponse
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant
import com.zomato.zdatakit.restaurantModals.Rate
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ZComment
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import java.io.InputStreamReader
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

object PostWrapper {

    @JvmStatic
    fun parseCommentResponse(response: Response): Array<Any?>? {
        // The fallback is built before the try, so the string lookup runs on every call, and any
        // failure there escapes to the caller instead of being caught below.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            ZComment()
        )

        return try {
            val gson = EditionServices.getGson()
            // Reads through NetworkUtils' decoded body stream using the platform default charset.
            // The reader is left open because the caller owns the Response and closes its body.
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            // Only an exception switches to the fallback; whatever the container holds in response
            // is returned unchecked.
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseRestaurantResponse(response: Response): Array<Any?>? {
        // Same flow as parseCommentResponse; only the third fallback entry differs, here a blank
        // Restaurant.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            Restaurant()
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseGenericResponse(response: Response): Array<Any?>? {
        // This fallback has four entries, a zero and then false, which is the reverse of the order
        // in parseStatusResponse's fallback.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            0,
            false
        )

        return try {
            val gson = EditionServices.getGson()
            // Decodes into ApiResponse itself rather than its Container, as parseLogResponse also
            // does.
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseStatusResponse(response: Response): Array<Any?>? {
        // The extra slots hold false and then 0, which differs from parseGenericResponse, so
        // callers must index by the parser they used.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            false,
            0
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parsePhotoDetailsResponse(response: Response): Array<Any?>? {
        // Same flow as the other Container parsers, with a blank ZPhotoDetails as the fallback
        // payload.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            ZPhotoDetails()
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseReviewResponse(response: Response): Array<Any?>? {
        // Same flow as the other Container parsers, with a blank Review as the fallback payload.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            Review()
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseEmptyResponse(response: Response): Array<Any?>? {
        // This two-entry fallback has no payload slot, so callers must not read index 2 on
        // failure.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect)
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseDefaultResponse(response: Response): Array<Any?>? {
        // This parser is used for unknown actions and for multipart posts, so it is the widest
        // entry point into parsing.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect)
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        } catch (e: IncompatibleClassChangeError) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseRateResponse(response: Response): Array<Any?>? {
        val defaultResult = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            Rate()
        )

        return try {
            val gson = EditionServices.getGson()
            // This is the only parser that decodes into Rate.Container instead of ApiResponse.
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                Rate.Container::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    @JvmStatic
    fun parseLogResponse(response: Response): Array<Any?>? {
        // This fallback makes no resource lookup, so its construction cannot throw the way the
        // others can.
        val defaultResult = arrayOf<Any?>(
            "failed",
            ""
        )

        return try {
            val gson = EditionServices.getGson()
            val apiResponse = gson.fromJson(
                InputStreamReader(NetworkUtils.getDecodedBodyStream(response)),
                ApiResponse::class.java
            )
            apiResponse.response
        } catch (e: Exception) {
            AppLogger.logException(e)
            defaultResult
        }
    }

    /**
     * Performs a blocking form POST to the URL with the locale query added and returns the raw
     * Response. It throws if app state is missing, if the request cannot be built, or if no
     * response comes back.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun postForm(url: String, formBody: FormBody): Response {
        // The !! throws NullPointerException when AppHolder has no instance, which stops the call
        // before any request is built.
        AppHolder.getInstance()!!
        val renewTokenFlowType = RenewTokenFlowType.TYPE_UNSPECIFIED
        // Without a query part, "?" and the locale query are added before the locale query is appended once more
        val resolvedUrl = if (!url.contains("?")) {
            "$url?" + NetworkUtils.localeQuery
        } else url

        // For example, "x/y" becomes "x/y?" followed by localeQuery twice, while "x/y?a=1" becomes
        // "x/y?a=1" followed by localeQuery once.
        val requestBuilder = Request.Builder()
            .url(resolvedUrl + NetworkUtils.localeQuery)

        // Fails fast when the commons communicator is not initialised
        CommunicatorHolder.communicator
        // Headers go onto the builder before build(), so the built request carries them. "Edition"
        // matches the tag later passed to execute.
        AppInfo.addHeaders(requestBuilder, "Edition")
        requestBuilder.post(formBody)

        val request = requestBuilder.build()
        CommunicatorHolder.communicator
        // Blocks until the response arrives. The caller owns the returned Response and must close
        // its body.
        // No response (a failed pinned call) surfaces as an exception, which callers catch.
        return CallMetricRegistry.execute(request, "Edition")!!
    }

    /**
     * Works like postForm, but the URL is sent exactly as given, with no locale query added.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun postMultipart(url: String, multipartBuilder: MultipartBody.Builder): Response {
        AppHolder.getInstance()!!
        val renewTokenFlowType = RenewTokenFlowType.TYPE_UNSPECIFIED
        // build() runs here, so every part must already be on the builder when this method is
        // called.
        val requestBuilder = Request.Builder()
            .url(url)
            .post(multipartBuilder.build())

        // Fails fast when the commons communicator is not initialised
        CommunicatorHolder.communicator
        AppInfo.addHeaders(requestBuilder, "Edition")

        val request = requestBuilder.build()
        CommunicatorHolder.communicator
        // No response (a failed pinned call) surfaces as an exception, which callers catch.
        return CallMetricRegistry.execute(request, "Edition")!!
    }

    /**
     * Works like postForm without the URL rewriting, and serves as the sending step of
     * postFormByAction.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun postFormForResponse(url: String, formBody: FormBody): Response {
        AppHolder.getInstance()!!
        val renewTokenFlowType = RenewTokenFlowType.TYPE_UNSPECIFIED
        val requestBuilder = Request.Builder()
            .url(url)

        // Fails fast when the commons communicator is not initialised
        CommunicatorHolder.communicator
        AppInfo.addHeaders(requestBuilder, "Edition")
        requestBuilder.post(formBody)

        val request = requestBuilder.build()
        CommunicatorHolder.communicator
        val response = CallMetricRegistry.execute(request, "Edition")
        // A null result throws NullPointerException, which is an Exception, so postFormByAction's
        // catch turns it into its failure array.
        return response!!
    }

    /**
     * Posts multipart data and decodes the reply with parseDefaultResponse, returning a failure
     * array when the post throws.
     */
    @JvmStatic
    fun postMultipartAndParse(url: String, multipartBuilder: MultipartBody.Builder): Array<Any?>? {
        // This three-entry array with a null payload is returned only when posting throws before a
        // parsed result exists.
        val resultArray = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            null
        )

        var response: Response? = null
        try {
            response = postMultipart(url, multipartBuilder)
            // The return value is computed first and finally runs afterwards, so parsing has
            // finished reading the stream before the body is closed.
            return parseDefaultResponse(response)
        } catch (e: Exception) {
            // Falls back to the default failure result
        } finally {
            // A failed close is logged but never replaces the value already chosen for return.
            try {
                if (response != null && response.body != null) {
                    response.body?.close()
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        return resultArray
    }

    /**
     * Posts a form, then picks a parser by exact, case-sensitive match on action, and unknown
     * actions fall to parseDefaultResponse. For example, "rate" decodes through Rate.Container,
     * and "like review" yields a blank Review payload on failure.
     */
    @JvmStatic
    fun postFormByAction(url: String, formBody: FormBody, action: String): Array<Any?>? {
        val resultArray = arrayOf<Any?>(
            "failed",
            ResourceUtils.getString(R.string.could_not_connect),
            null
        )

        var response: Response? = null
        try {
            response = postFormForResponse(url, formBody)
            // Each parser catches its own decoding errors, so the catch below mostly sees failures
            // from postFormForResponse or from building a fallback.
            return when (action) {
                "log_exception" -> parseLogResponse(response)
                "notifications_read" -> parseEmptyResponse(response)
                "like a comment" -> parseGenericResponse(response)
                "rate" -> parseRateResponse(response)
                "edit comment" -> parseCommentResponse(response)
                "edit photo" -> parseRestaurantResponse(response)
                "like expert story" -> parseStatusResponse(response)
                "like photo" -> parsePhotoDetailsResponse(response)
                "like review" -> parseReviewResponse(response)
                else -> parseDefaultResponse(response)
            }
        } catch (e: Exception) {
            // Falls back to the default failure result
        } finally {
            // The body is closed here on every path, including after a successful parse, because
            // the parsers leave it open.
            try {
                if (response != null && response.body != null) {
                    response.body?.close()
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        // This is reached only when posting or parsing threw, and that exception is not logged
        // here.
        return resultArray
    }
}
