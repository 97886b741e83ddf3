package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The 360° page's toolbar: its title and the icons on its right. */
data class Dining360HeaderData(
    @field:Expose @field:SerializedName("title") val titleData: TextData? = null,
    @field:Expose @field:SerializedName("icons") val icons: List<IconData>? = null
) : Serializable
