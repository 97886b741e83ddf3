/*
 * Carries a page type, a post body and postback params, all kept as raw strings mapped from JSON,
 * with no parsing or checks here.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TriviaRefreshPagesModel(
    @Expose @SerializedName("page_type") val pageType: String? = null,
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null
) : Serializable
