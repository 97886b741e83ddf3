/*
 * Gson-mapped, serializable settings with a title, subtitle, code length and bottom-sheet flag;
 * every field is nullable, so callers must handle a missing value.
 */
package com.zomato.android.zcommons.qrscan.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class EnterCodeConfigData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("code_length")
    @Expose
    val codeLength: Int? = null,

    @SerializedName("open_bottom_sheet")
    @Expose
    val shouldOpenBottomSheet: Boolean? = null


) : Serializable
