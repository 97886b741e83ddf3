package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A data holder class representing the content for a V4 Type 5 image/text snippet container.
 *
 * This class contains the data components (image, title, subtitle, and button)
 * of the snippet container.
 *
 * All fields are nullable and default to null. The @Expose annotation marks the fields for Gson.
 *
 * @property imageData Optional ImageData for the image in the snippet.
 * @property titleData Optional TextData for the primary title text. This is part of [com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider].
 * @property subtitleData Optional TextData for the secondary subtitle text.
 * @property buttonData Optional ButtonData for the button.
 */
data class V4Type5ContainerData(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null
) : Serializable, TitleDataProvider
