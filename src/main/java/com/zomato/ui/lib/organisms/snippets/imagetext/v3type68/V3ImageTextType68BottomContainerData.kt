package com.zomato.ui.lib.organisms.snippets.imagetext.v3type68

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The two subtitles under the title of v3 image text snippet type 68.
 */
data class V3ImageTextType68BottomContainerData(
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
) : Serializable
