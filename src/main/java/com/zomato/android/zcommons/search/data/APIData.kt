/*
 * Pairs an api type string with a payload of any type; the deserialiser annotation hands parsing
 * to APIDataDeserialiser, which chooses the payload type.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(APIDataDeserialiser::class)
data class APIData(
    @Expose
    @SerializedName(TYPE)
    val apiType: String? = null,
    val data : Any? = null

) : Serializable {
    companion object{
        const val TYPE = "type"
    }
}
