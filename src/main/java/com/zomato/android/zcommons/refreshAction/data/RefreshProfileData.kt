/*
 * Carries one optional post key, read by Gson from post_key, for a profile refresh.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshProfileData(
    @Expose
    @SerializedName("post_key")
    val postKey: String? = null
) : Serializable
