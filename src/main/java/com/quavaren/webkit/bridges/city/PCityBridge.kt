/*
 * Answers the "getCity" web bridge call with a flat JSON object holding the same seven city and
 * coordinate fields that appDetails nests under "location".
 */
package com.quavaren.webkit.bridges.city

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

internal class PCityBridge : WebBridge<WebBridgeParams> {
  override val name: String
    get() = "getCity"

  override suspend fun call(params: WebBridgeParams?): JsonObject? {
    val city = JsonObject().apply {
      // Unlike appDetails, no orEmpty is applied here, so a null from f reaches addProperty
      // unchanged.
      addProperty("city_id", BasePreferencesManager.f("x-pcity-id", ""))
      addProperty("city_key", BasePreferencesManager.f("x-pcity-key", ""))
      addProperty("city_name", BasePreferencesManager.f("x-pcity-name", ""))
      addProperty("gps_lat", BasePreferencesManager.f("x-gps-lat", ""))
      addProperty("gps_lng", BasePreferencesManager.f("x-gps-lng", ""))
      addProperty("user_lat", BasePreferencesManager.f("x-user-lat", ""))
      addProperty("user_lng", BasePreferencesManager.f("x-user-lng", ""))
    }
    return city
  }
}
