/*
 * Carries one optional restaurant id, read by Gson from res_id, as refresh action data.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshResPageV2ActionData(
    @Expose
    @SerializedName("res_id")
    val resId: String? = null
) : Serializable
