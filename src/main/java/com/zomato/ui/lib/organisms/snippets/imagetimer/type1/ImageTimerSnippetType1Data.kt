package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData

/**
 * A carousel of image cards with countdowns; the curator builds the carousel row from items and
 * the pager keeps the page it shows in currentSelectedPage.
 */
data class ImageTimerSnippetType1Data(
    @Expose @SerializedName("items") val items: List<ImageTimerSnippetType1ContainerData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    var carouselData: ZCarouselGalleryRvData? = null
    var currentSelectedPage: Int? = null
}
