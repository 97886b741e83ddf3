package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The answer to a document deletion: the action to run next, such as a toast or a refresh. */
data class DocumentDeleteResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("action") val actionItemData: ActionItemData? = null,
) : Serializable
