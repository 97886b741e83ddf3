package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The progress bar of the type 47 bottom card as the server sends it: a title above a linear bar,
 * the progress (out of maxProgress, 100 when absent), and the fill and track colours.
 */
data class ProgressDataType2(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("progress") @Expose val progress: Double? = null,
    @SerializedName("max_progress") @Expose val maxProgress: Double? = null,
    @SerializedName("progress_color") @Expose val progressColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : Serializable
