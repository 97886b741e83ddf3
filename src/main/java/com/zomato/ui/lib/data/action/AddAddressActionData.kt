/*
 * Holds an add-address action as an ActionData, filled by Gson from the post_body_params and
 * source keys.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * activityRequestCode carries no Gson annotations, so no JSON key is named for it and it stays
 * null unless set in code.
 */
data class AddAddressActionData(@Expose
                                @SerializedName("post_body_params")
                                val postbackParams: String? = null,
                                @Expose
                                @SerializedName("source")
                                var source: String? = null,
                                var activityRequestCode: Int? = null):ActionData
