/*
 * Describes a ticket-style snippet parsed from JSON through Gson, using the serialized keys on
 * each field. It holds four corner text containers, an image for the bottom area, a background
 * colour and a corner radius. Every top-level field defaults to null, so any key that is absent
 * leaves its part unset. TicketSnippetType10View reads this model in its setData method.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Implements IdentifiableData through the overridden id. It also implements the recycler-view data
 * interfaces, so instances can be items in a universal list adapter.
 */
data class TicketSnippetType10Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_left_container") val topLeftContainerData: ContainerData? = null,
    @Expose @SerializedName("top_right_container") val topRightContainerData: ContainerData? = null,
    @Expose @SerializedName("bottom_container_image") val bottomContainerImageData: ImageData? = null,
    @Expose @SerializedName("bottom_left_container") val bottomLeftContainerData: ContainerData? = null,
    @Expose @SerializedName("bottom_right_container") val bottomRightContainerData: ContainerData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadiusData: Int? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData {
    /**
     * Each container pairs an optional title with an optional subtitle. Neither parameter has a
     * default, so Kotlin callers must pass both, even when a value is null.
     */
    data class ContainerData(
        @Expose @SerializedName("title") val titleData: TextData?,
        @Expose @SerializedName("subtitle") val subTitleData: TextData?
    ): UniversalRvData
}
