/*
 * Gson-mapped action data pairing a field's "id" with the action item under "confirm_action"; both
 * are nullable and default to null.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class FieldActionData(
    @Expose @SerializedName("id") val fieldID: String? = null,
    @Expose @SerializedName("confirm_action") val confirmAction: ActionItemData? = null
) : ActionData
