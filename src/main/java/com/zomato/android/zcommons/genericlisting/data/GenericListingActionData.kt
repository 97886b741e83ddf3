package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of an action that reopens a generic listing; only its tag is handed to the repository.
 */
data class GenericListingActionData(
    @Expose @SerializedName("tag") val tag: String? = null
) : ActionData, Serializable
