/*
 * Gson-mapped action data holding a list of fields, each with its own confirm action, plus an
 * action item for success; both default to null.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class ConfirmAndSubmitActionData(
    @Expose @SerializedName("fields") val fields: ArrayList<FieldActionData>? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null
) : ActionData
