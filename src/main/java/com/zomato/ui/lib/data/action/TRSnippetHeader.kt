package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The header above the snippet of a table-reservation expanded-state header: title, subtitle, colour. */
data class TRSnippetHeader(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    // Corner radius (dp) of the header block; the booking page uses sushi_spacing_extra without it.
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
) : Serializable
