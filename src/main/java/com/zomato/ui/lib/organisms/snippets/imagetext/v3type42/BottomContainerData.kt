/*
 * Holds the bottom container's background color and title, read from the bg_color and title JSON
 * keys. titleData fulfils TitleDataProvider, and both fields stay null when their key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BottomContainerData(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null

) : TitleDataProvider, Serializable
