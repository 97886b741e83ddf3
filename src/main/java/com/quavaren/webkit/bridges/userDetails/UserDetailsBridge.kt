/*
 * Returns the stored user_details preference string under the same key, or an empty string when
 * nothing is stored. Params are ignored.
 */
package com.quavaren.webkit.bridges.userDetails

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

class UserDetailsBridge(
) : WebBridge<WebBridgeParams> {
    override val name: String = "getUserDetails"

    override suspend fun call(params: WebBridgeParams?): JsonObject? {
        val userDetail =  BasePreferencesManager.getString(
            "user_details",
            ""
        )

        val result = JsonObject().apply {
            // The value is added as a plain string property; it is not parsed as JSON.
            addProperty("user_details", userDetail)
        }

        return result
    }

    companion object
    }
