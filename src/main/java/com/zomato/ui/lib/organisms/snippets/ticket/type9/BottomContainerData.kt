/*
 * Holds the lower part of a type-9 ticket snippet as parsed by Gson: three left-side texts, three
 * right-side texts, a button and an image. Every field is optional, so a missing JSON key leaves
 * it null.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Each field is filled from the JSON key in its SerializedName, e.g. right_subtitle_1 fills
 * rightSubTitle1Data. Serializable lets it travel inside the parent snippet data.
 */
data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
        @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
        @Expose @SerializedName("right_subtitle") val rightSubTitleData: TextData? = null,
        @Expose @SerializedName("right_subtitle_1") val rightSubTitle1Data: TextData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null
) : Serializable
