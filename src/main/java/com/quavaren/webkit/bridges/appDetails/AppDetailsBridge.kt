/*
 * Answers the "appDetails" web bridge call with one JSON object: a nested "location" object built
 * from seven BasePreferencesManager.f lookups, plus app_version, movies_config and events_config
 * at the top level.
 */
package com.quavaren.webkit.bridges.appDetails

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.init.WebViewInitializer
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * webKitInitializer is read only to check whether its appReferenceHolder is null.
 */
internal class AppDetailsBridge(private val webKitInitializer: WebViewInitializer) :
  WebBridge<WebBridgeParams> {
  override val name: String
    get() = "appDetails"

  override suspend fun call(params: WebBridgeParams?): JsonObject? {
    val city = JsonObject()
    // Each location lookup passes "" as the second argument and then applies orEmpty, so every
    // location field is a string even when f returns null.
    city.addProperty("city_name", BasePreferencesManager.f("x-pcity-name", "").orEmpty())
    city.addProperty("city_id", BasePreferencesManager.f("x-pcity-id", "").orEmpty())
    city.addProperty("city_key", BasePreferencesManager.f("x-pcity-key", "").orEmpty())
    city.addProperty("gps_lat", BasePreferencesManager.f("x-gps-lat", "").orEmpty())
    city.addProperty("gps_lng", BasePreferencesManager.f("x-gps-lng", "").orEmpty())
    city.addProperty("user_lat", BasePreferencesManager.f("x-user-lat", "").orEmpty())
    city.addProperty("user_lng", BasePreferencesManager.f("x-user-lng", "").orEmpty())

    val json = JsonObject().apply {
      // The version is "1.8.0" only when appReferenceHolder is set, otherwise an empty string.
      addProperty("app_version", if (webKitInitializer.appReferenceHolder != null) "1.8.0" else "")
      // These two values skip orEmpty, so whatever f returns is handed to addProperty as is.
      addProperty("movies_config", BasePreferencesManager.f("movies_config", ""))
      addProperty("events_config", BasePreferencesManager.f("events_config", ""))
      add("location", city)
    }

    return json
  }
}
