/*
 * Holds the bottom strip of a type 12 ticket snippet. The title text comes from the "title" key
 * and the gradient from the "gradient" key, and both are optional.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Both fields are read-only. The title is exposed through TitleDataProvider, and tracking comes
 * from BaseTrackingData.
 */
data class BottomContainerData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("gradient")
    val gradient: GradientColorData? = null
) : BaseTrackingData(), TitleDataProvider
