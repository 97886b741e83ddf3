package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import java.io.Serializable

/** The restaurant page's bottom bar: an optional snackbar over up to two buttons. */
data class BottomContainer(
    @Expose @SerializedName("bottom_snackbar") val bottomSnackbar: SnackbarSnippetDataType3? = null,
    @Expose @SerializedName("button1") val button1: ButtonData? = null,
    @Expose @SerializedName("button2") val button2: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : Serializable
