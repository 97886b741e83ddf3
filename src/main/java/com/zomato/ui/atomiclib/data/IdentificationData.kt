package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import java.io.Serializable

/**
 * Holds an item's id plus a hash from the "hash" key, so two items can be compared by hash as well
 * as by id.
 */
data class IdentificationData(

    @Expose
    @SerializedName("id")
    override val id: String?,

    @Expose
    @SerializedName("hash")
    val comparisonHash: String?

) : IdentifiableData, Serializable {
    // The hash in the call form some binders use (the JVM getter keeps its own name).
    @JvmName("comparisonHashOf")
    fun getComparisonHash(): String? = comparisonHash
}
