/*
 * The base type for time-dependent video sections, carrying a meta time window and a type string.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fields of this type are parsed by the deserializer, which picks the concrete subclass from
 * "type".
 */
@JsonAdapter(VideoTimeDependantSectionItemDeserializer::class)
open class VideoTimeDependantSectionItem() : Serializable {

    @SerializedName("meta")
    @Expose
    private var meta: VideoTimeDependantSectionItemMetaData? = null

    // usually the section uses this to type a section
    @SerializedName("type")
    @Expose
    private var type: String? = null

    fun getType() = type

    fun getMeta() = meta

}
