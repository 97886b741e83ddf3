/*
 * Carries one optional post body, read by Gson from post_body, for a maps page refresh.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshMapsPageData(
    @Expose
    @SerializedName("post_body")
    val postBody: String? = null
) : Serializable
