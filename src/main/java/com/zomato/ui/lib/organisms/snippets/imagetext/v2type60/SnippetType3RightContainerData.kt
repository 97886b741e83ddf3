/*
 * Carries a title and subtitle for a snippet's right-hand area, mapped from the "title" and
 * "subtitle" JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Both values override TitleSubtitleDataProvider members, so code typed against that interface can
 * read them.
 */
data class SnippetType3RightContainerData(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null
) : TitleSubtitleDataProvider, Serializable
