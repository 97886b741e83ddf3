/*
 * Carries the aerobar_id key from JSON in a Serializable holder; an absent key leaves aerobarId
 * null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddTrAerobarActionData(@Expose
                                  @SerializedName("aerobar_id")
                                  val aerobarId: String? = null): Serializable
