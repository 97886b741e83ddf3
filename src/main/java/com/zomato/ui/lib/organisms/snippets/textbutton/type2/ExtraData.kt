/*
 * Holds an item type and an item count that Gson reads from item_type and item_count; each may be
 * null, and each defaults to 0 when the object is built in Kotlin.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraData(
    @Expose
    @SerializedName("item_type")
    val countType: Int? = 0,

    @Expose
    @SerializedName("item_count")
    val count: Int? = 0
) : Serializable
