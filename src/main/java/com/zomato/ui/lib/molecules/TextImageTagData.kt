/*
 * Gson-mapped tag with optional title and subtitle text plus background and border colours, all
 * null by default. The JSON key bg_color fills tagColorData, and the class is typed as
 * UniversalRvData and Serializable.
 */
package com.zomato.ui.lib.molecules

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class TextImageTagData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,

        @Expose
        @SerializedName("bg_color")
        val tagColorData: ColorData? = null,

        @Expose
        @SerializedName("border_color")
        val borderColor: ColorData? = null
) : UniversalRvData, Serializable
