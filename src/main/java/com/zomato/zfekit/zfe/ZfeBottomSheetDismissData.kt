/*
 * Holds one optional success_params string parsed by Gson, which stays null when the key is
 * absent.
 */
package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZfeBottomSheetDismissData(
    @Expose @SerializedName("success_params") val successParams : String? = null,
    ): Serializable
