/*
 * Gson model of a border: width, colour list, corner radius, which sides to draw, and a style
 * whose payload BorderDataDeserializer fills in. Every field is nullable, so keys missing from the
 * JSON stay null.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * radius and type each accept an alternate JSON key. config and type are var, so they can be
 * replaced after parsing.
 */
class Border(
    @SerializedName("width")
    @Expose
    val width: Float? = null,
    @SerializedName("colors")
    @Expose
    val colors: ArrayList<ColorData>? = null,
    @SerializedName(value = "radius", alternate = ["corner_radius"])
    @Expose
    val radius: Float? = null,
    @SerializedName("config")
    @Expose
    var config: Config? = null,
    @SerializedName(value = "type", alternate = ["type_v2"])
    @Expose
    var type: BorderType? = null
) : Serializable {

    /**
     * The class-level adapter sends every BorderType through BorderDataDeserializer. borderData
     * has no annotations and is set only there.
     */
    @JsonAdapter(BorderDataDeserializer::class)
    data class BorderType(
        @SerializedName("border_type")
        @Expose
        val borderType: String? = null,

        // json object for specific border type
        val borderData: Any? = null
    ) : Serializable

    /**
     * Per-side switches, where null means the side was omitted rather than false.
     */
    data class Config(
        @SerializedName("left")
        @Expose
        val left: Boolean? = null,
        @SerializedName("top")
        @Expose
        val top: Boolean? = null,
        @SerializedName("right")
        @Expose
        val right: Boolean? = null,
        @SerializedName("bottom")
        @Expose
        val bottom: Boolean? = null
    ) : Serializable

}
