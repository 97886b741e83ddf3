/*
 * Holds a top container's title and background gradient, which Gson reads from the "title" and
 * "bg_gradient" keys; either one stays null when its key is absent, and titleData fulfils
 * TitleDataProvider.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class V4Type2TopContainerData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("bg_gradient")
    val bgGradientColorData: GradientColorData? = null
) : Serializable, TitleDataProvider
