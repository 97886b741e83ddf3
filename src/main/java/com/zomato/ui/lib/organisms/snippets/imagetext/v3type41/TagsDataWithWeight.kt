package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bottom tag row of a type 41 snippet: the tags in slot order and, per slot, the layout weight
 * its view takes in the row (a missing weight leaves that slot's weight as laid out).
 */
data class TagsDataWithWeight(
    @Expose @SerializedName("tags") val tagsList: List<CustomTagData>? = null,
    @Expose @SerializedName("weights") val weights: List<Float>? = null,
) : Serializable
