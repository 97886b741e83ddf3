/*
 * Holds the image and title shown for a transactions tab with nothing to list, read by Gson from
 * the JSON keys "image" and "title".
 */
package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Both fields default to null, so a missing key leaves the image or title absent.
 */
data class TabsEmptyStateData(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null
) : TooltipImageProvider, TitleDataProvider, Serializable
