/*
 * Pairs an alert type string with a payload whose concrete class depends on that type; Gson builds
 * it through CustomAlertV2Deserializer.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

@JsonAdapter(CustomAlertV2Deserializer::class)
data class CustomAlertV2ActionData constructor(
  @SerializedName("type")
  @Expose
  val alertType: String? = null,
  val alertData: Any? = null
) : ActionData
