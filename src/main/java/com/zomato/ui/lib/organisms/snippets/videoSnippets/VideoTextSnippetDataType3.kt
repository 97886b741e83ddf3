package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * Server data for video text snippet type 3: a title, a video and a description stacked. It is not
 * drawn itself; the curators split it into a title row, a video row and a text row, each only when
 * present. Parsed by Gson; every field may be absent.
 */
data class VideoTextSnippetDataType3(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("video") val video: NetworkVideoData? = null,
    @Expose @SerializedName("description") val description: TextData? = null,
) : BaseSnippetData(), UniversalRvData
