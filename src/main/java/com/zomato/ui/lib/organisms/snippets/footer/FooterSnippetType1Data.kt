package com.zomato.ui.lib.organisms.snippets.footer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A footer that is a single image (for example the brand art at the end of a page). */
data class FooterSnippetType1Data(
    @Expose @SerializedName("image") val footerImage: ImageData? = null,
) : FooterData, UniversalRvData
