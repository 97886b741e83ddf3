/*
 * Gson model carried as ActionData: each field maps to the JSON key in its SerializedName, is
 * nullable and defaults to null, so a missing key leaves it null.
 */
package com.zomato.walletkit.wallet.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class MoneySelectionBottomSheetData(
    @SerializedName("postback_params")
    @Expose
    var postbackParams: String? = null,

    @SerializedName("post_body")
    @Expose
    var postBody: String? = null,

    @SerializedName("show_full_loader")
    @Expose
    var showFullLoader: Boolean? = null

) : ActionData
