package com.zomato.appupdate.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Update settings per platform; only the Android one is read. */
data class AppUpdateConfig(
    @Expose @SerializedName("android") val androidAppConfig: PlatformAppUpdateConfig? = null,
) : Serializable
