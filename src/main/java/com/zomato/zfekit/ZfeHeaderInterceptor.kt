/*
 * Adds a set of headers to each outgoing OkHttp request before passing it down the chain. It reads
 * the shared company id and communicator from ZfeKitSheets. City, country, access token and device
 * id headers therefore appear only after a communicator has been set there.
 */
package com.zomato.zfekit

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.zfekit.utils.NetworkSource

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ZfeHeaderInterceptor(
    private val networkSource: NetworkSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = mutableMapOf<String, String>()
        ZfeKitSheets.companyId?.let {
            headers["x-company-id"] = it
        }
        headers["X-CONSUMER"] = "zfe_android_sdk"
        headers["X-ZFE-SDK-VERSION"] = "0.0.0.8"
        // Generated anew for each intercepted request, so no two calls share an id.
        headers["X-REQUEST-ID"] = UUID.randomUUID().toString()
        if (ZfeKitSheets.communicator != null) {
            val cityId = com.quavaren.location.LocationHelper.getCityId()

            if (cityId != null) {
                headers["X-CITY-ID"] = cityId
            }
        }

        if (ZfeKitSheets.communicator != null) {
            // A country id that does not parse as an integer falls back to 1. For example, "07" is
            // sent as "7" and "" is sent as "1".
            val countryId = com.quavaren.location.LocationHelper.getCountryId().toIntOrNull() ?: 1
            headers["X-COUNTRY-ID"] = "$countryId"
        }
        networkSource.clientId?.let {
            headers["X-Client-Id"] = it
        }
        val communicator=ZfeKitSheets.communicator
        // Stored values that are missing are sent as empty strings rather than left out.
        if(communicator != null) {
            headers.putAll(
                mapOf(
                    "x-access-token" to BasePreferencesManager.getString(
                        "ed_auth_token",
                        ""
                    ),
                    "x-device-id" to BasePreferencesManager.getString(
                        "uuid",
                        ""
                    )
                )
            )
        }
        val newRequest: Request = chain.request().newBuilder().apply {
            // header() replaces any value already set under the same name, so these headers
            // override ones the request already carries.
            headers.forEach { (key, value) ->
                header(key, value)
            }
        }.build()

        return chain.proceed(newRequest)
    }
}
