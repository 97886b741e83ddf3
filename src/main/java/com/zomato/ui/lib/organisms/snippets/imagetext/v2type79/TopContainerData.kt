package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Title maps from the JSON "title" key; TitleDataProvider reads it as a property.
 */
data class TopContainerData(
    @Expose @SerializedName("title") override val titleData: TextData? = null
) : TitleDataProvider, Serializable
