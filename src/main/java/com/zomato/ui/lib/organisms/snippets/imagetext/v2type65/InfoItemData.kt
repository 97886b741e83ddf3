/*
 * Describes one info item parsed by Gson: an optional leading image, a title and three subtitles,
 * all nullable and defaulting to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The JSON key title fills titleData, which also satisfies TitleDataProvider; Serializable lets
 * instances go through Java serialization.
 */
data class InfoItemData (
    @SerializedName("leading_image")
    @Expose
    val leadingImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null
): Serializable,TitleDataProvider
