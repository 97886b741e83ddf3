/*
 * Holds app and device details that never change after build. Builder fields can be set directly
 * or through chained setters that return the builder. appType has no setter, so it stays
 * APP_TYPE_UNSPECIFIED unless it is passed to the Builder constructor.
 */
package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.tables.network.AppType

class AppMetaData private constructor(
    val appVersion: String?,
    val deviceModel: String?,
    val osVersion: String?,
    val appType: AppType
) {
    data class Builder(
        var osVersion: String? = null,
        var deviceModel: String? = null,
        var appVersion: String? = null,
        val appType: AppType = AppType.APP_TYPE_UNSPECIFIED
    ) {
        // Chained setters, as the notification tracker builds its metadata.
        fun osVersion(osVersion: String?): Builder = apply { this.osVersion = osVersion }

        fun deviceModel(deviceModel: String?): Builder = apply { this.deviceModel = deviceModel }

        fun appVersion(appVersion: String?): Builder = apply { this.appVersion = appVersion }

        fun build(): AppMetaData {
            return AppMetaData(appVersion, deviceModel, osVersion, appType)
        }
    }

    companion object
}
