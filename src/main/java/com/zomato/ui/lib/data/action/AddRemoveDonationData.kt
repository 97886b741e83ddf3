package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** Payload of a donation add or remove: the id of the donation snippet on the page to update. */
data class AddRemoveDonationData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
) : ActionData
