/*
 * Serializable wrapper for one string read from collection_metadata and exposed as
 * bookmarkMetaData.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateCollectionsMetaDataActionData(

    @Expose
    @SerializedName("collection_metadata")
    val bookmarkMetaData: String? = null

) : Serializable
