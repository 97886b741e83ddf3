/*
 * Holds a sub-tab's type string and its payload, both of which SubTabV2Deserializer fills.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(SubTabV2Deserializer::class)
data class SubTabV2(
    @Expose
    @SerializedName("type")
    val subTabType: String?,

    val data: Any?
) : Serializable {

    companion object {
        /**
         * JSON key the deserializer reads; it matches subTabType's serialized name.
         */
        const val TYPE: String = "type"
    }
}
