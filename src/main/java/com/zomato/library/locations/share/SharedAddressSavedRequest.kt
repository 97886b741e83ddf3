/*
 * Save call body: Gson writes the address hash as "hash" and the chosen tag text as "tag_text".
 */
package com.zomato.library.locations.share

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SharedAddressSavedRequest(
    @Expose
    @SerializedName("hash")
    val addressHash: String?,
    @Expose
    @SerializedName("tag_text")
    val tagText: String?
) : Serializable
