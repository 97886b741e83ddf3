package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import java.io.Serializable

/**
 * The bottom of an info rail type 8 state: an optional title strip, the progress bar with a text
 * on each side, and the button whose text changes with the selected image.
 */
data class InfoRailType8BottomContainer(
    @Expose @SerializedName("title_container") val infoRailType8TitleContainer: InfoRailType8TitleContainer? = null,
    @Expose @SerializedName("progress_bar") val progressBar: ProgressBarData? = null,
    @Expose @SerializedName("left_text") val leftTextData: TextData? = null,
    @Expose @SerializedName("right_text") val rightTextData: TextData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
) : Serializable
