/*
 * Serializable action payload holding a post body and postback params as raw strings, with Gson
 * mapping each from its snake_case JSON key.
 */
package com.zomato.walletkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

data class BaseWalletKitPageData(
    @Expose
    @SerializedName("post_body")
    val postBody: String? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null
) : Serializable, ActionData
