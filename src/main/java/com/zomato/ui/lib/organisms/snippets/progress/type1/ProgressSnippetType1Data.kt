/*
 * Gson model for a progress snippet: "right_button" holds an optional button and "progress_data"
 * holds progress-bar data, each null when its key is absent. UniversalRvData lets the model sit in
 * list adapters.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ProgressSnippetType1Data(
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,

    @Expose
    @SerializedName("progress_data")
    val progressBarData: ProgressBarData? = null
) : BaseSnippetData(), UniversalRvData
