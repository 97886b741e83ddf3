package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/** The app_info block of an event header: device class and the theme settings, by name. */
class JumboAppInfo(
    val devicePerformance: DevicePerformance,
    val appTheme: String,
    val systemTheme: String,
    val appearance: String
) {
    fun toJSONObject(): JSONObject = JSONObject().apply {
        put("device_performance", devicePerformance.name)
        put("app_theme", appTheme)
        put("system_theme", systemTheme)
        put("appearance", appearance)
    }
}
