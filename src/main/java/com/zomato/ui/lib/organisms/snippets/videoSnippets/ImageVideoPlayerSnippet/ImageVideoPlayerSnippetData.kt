package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.AvailableWidthProvider

/**
 * Server data for a gallery item that shows an image or plays a video. Parsed by Gson; every
 * field may be absent.
 *
 * parentId groups items whose sound preference is shared (a blank one uses the global
 * preference). availableWidth is filled in by the gallery, not the server, and sizes the image.
 */
data class ImageVideoPlayerSnippetData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("parent_id") val parentId: String? = null,
    @Expose @SerializedName("media_content") val mediaContent: Media? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Int? = null,
    override var availableWidth: Int? = null,
) : BaseSnippetData(), UniversalRvData, AvailableWidthProvider
