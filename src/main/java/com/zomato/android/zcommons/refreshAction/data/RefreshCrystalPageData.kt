/*
 * Carries what a crystal page refresh needs: tab, postback parameters, loader flag, alternate
 * actions and payment info, all read by Gson.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so a missing
 * should_show_loader key leaves true while an explicit null gives null.
 */
data class RefreshCrystalPageData(
    @Expose
    @SerializedName("tab_id")
    val tabId: String? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null,
    @Expose
    @SerializedName("should_show_loader")
    val shouldShowLoader: Boolean? = true,
    @Expose
    @SerializedName("alternate_actions")
    val alternateActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("payment_info")
    val paymentInfo: String? = null
) : Serializable
