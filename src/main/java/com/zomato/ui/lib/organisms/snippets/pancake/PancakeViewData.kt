/*
 * Describes a pancake snippet as Gson parses it: an optional title, an optional "max_limit" count
 * and an optional item list, each defaulting to null.
 */
package com.zomato.ui.lib.organisms.snippets.pancake

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class PancakeViewData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("max_limit")
    @Expose
    val maxLimit: Int? = null,
    @SerializedName("items")
    @Expose
    val items: List<PancakeItem>? = null,
) : Serializable
