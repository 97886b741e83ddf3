/*
 * Holds the Gson-mapped triangle config that SnippetSeparatorDataDeserializer reads from
 * "type_triangle" or "triangle". Every field is nullable: a direction string, color, left offset
 * and position string, and POSITION_CENTER holds the "center" position value.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class TriangleData(
    @Expose
    @SerializedName("direction")
    val direction:String?=null,

    @Expose
    @SerializedName("color")
    val colorData: ColorData?=null,

    @Expose
    @SerializedName("left_offset")
    val leftOffset:Int?=null,

    @Expose
    @SerializedName("position")
    val position:String?=null
    ):Serializable{
    companion object
        {
            const val POSITION_CENTER = "center"
        }

}
