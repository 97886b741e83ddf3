/*
 * Gson-mapped action data for opening a KYC flow: a context, URL and KYC type, the post body and
 * query params as plain strings, and action items for success and failure.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * It also implements java.io.Serializable, which the other kyc action data do not; every field
 * defaults to null.
 */
data class OpenKycFlowActionData(
    @Expose @SerializedName("context") val context: String? = null,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("kyc_type") val kycVerificationType: String? = null,
    @Expose @SerializedName("post_body") val postBodyParams: String? = null,
    @Expose @SerializedName("query_params") val queryParams: String? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("failure_action") val failureAction: ActionItemData? = null
) : Serializable, ActionData
