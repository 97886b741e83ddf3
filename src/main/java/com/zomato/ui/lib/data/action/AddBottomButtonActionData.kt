/*
 * Carries the button_id key of an add-bottom-button action in a Serializable holder, null when the
 * key is absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddBottomButtonActionData(@Expose
                                     @SerializedName("button_id")
                                     val buttonId:String? = null):Serializable
