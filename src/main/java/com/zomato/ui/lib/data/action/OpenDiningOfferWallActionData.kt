/*
 * Carries an optional post body string as ActionData, alongside a fixed request code.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class OpenDiningOfferWallActionData(
    @SerializedName("post_body")
    @Expose
    val postBody: String? = null
) : ActionData {
    companion object {
        /**
         * Being const, this value is inlined wherever it is used.
         */
        const val DINING_OFFERWALL_REQUEST_CODE = 8768
    }
}
