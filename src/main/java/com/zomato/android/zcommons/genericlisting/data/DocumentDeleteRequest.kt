package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Asks the server to delete one of the user's documents. */
data class DocumentDeleteRequest(
    @Expose @SerializedName("document_id") val documentId: String? = null,
) : Serializable
