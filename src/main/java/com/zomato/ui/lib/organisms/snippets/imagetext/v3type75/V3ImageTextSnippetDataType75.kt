/*
 * Holds, as Gson-mapped data, a snippet made of a title, a background image and two side
 * containers, plus layout config and a top-spacing value set in code. V3ImageTextSnippetView reads
 * this model in setData, binding the image and the four container texts. The nested ContainerData
 * gives both sides the same shape.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every field is nullable or defaulted, so any JSON key may be absent. The override properties
 * fill the title, tooltip-image and layout-config provider interfaces.
 */
data class V3ImageTextSnippetDataType75(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("left_container") val leftContainerData: ContainerData? = null,
    @Expose @SerializedName("right_container") val rightContainerData: ContainerData? = null,
    var ticketContainerTopSpacing: Int? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(), UniversalRvData, RvDataHelper, TooltipImageProvider,
    TitleDataProvider, LayoutConfigProvider {

    /**
     * Used for both left_container and right_container, so each side carries exactly one title and
     * one subtitle.
     */
    data class ContainerData(
        @Expose @SerializedName("title") override val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null
    ) : UniversalRvData, AccordionHeaderData
}
