package com.zomato.appupdate.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The server's (or the cached) answer on app updates. */
data class InAppUpdateResponseData(
    @Expose @SerializedName("app_update_config") val appUpdateConfig: AppUpdateConfig? = null,
) : Serializable
