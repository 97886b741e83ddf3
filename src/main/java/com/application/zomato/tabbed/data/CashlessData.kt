/*
 * Holds one optional flag from the "use_latest_cart" JSON key, as a nullable Int that defaults to
 * null.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashlessData(
    @Expose @SerializedName("use_latest_cart") val useLatestZPayCart: Int? = null
) : Serializable
