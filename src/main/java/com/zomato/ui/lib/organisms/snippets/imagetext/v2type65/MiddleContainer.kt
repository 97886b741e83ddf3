/*
 * Holds a middle section parsed by Gson, with a title, two subtitles, a tag and a list of info
 * items, each read from its own JSON key, plus four mutable fields that no key fills.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable or has a default, so a key missing from the JSON leaves null. The three
 * Boolean vars and maxContainerHeight have no Gson annotations and stay false or null unless code
 * sets them after construction.
 */
data class MiddleContainer(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("info_container")
    val infoContainer : TagData? = null,
    @Expose
    @SerializedName("info_items")
    val infoItems : List<InfoItemData>? = null,
    var subtitleExists : Boolean = false,
    var infoContainerExists : Boolean = false,
    var infoItemsExists : Boolean = false,
    var maxContainerHeight : Int ?=null,
) : Serializable
