/*
 * Describes one image-and-text snippet row as a data class that Gson fills from JSON keys such as
 * "title", "image" and "rating_container_v2". It carries a background color, a title and subtitle,
 * a left image, a right subtitle and icon, a rating container, a button and click actions. It also
 * implements the shared snippet and recycler-view data types, so generic list code can handle it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2RatingContainer

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null. Five
 * of the properties override members of the implemented interfaces. layoutConfigData alone has no
 * Gson annotations or JSON key name.
 */
data class V4ImageTextSnippetDataType1(
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("title") @Expose override var titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override var subtitleData: TextData? = null,
    @SerializedName("image") @Expose var leftImageData: ImageData? = null,
    @SerializedName("right_subtitle") @Expose var rightSubtitle: TextData? = null,
    @SerializedName("right_icon") @Expose var rightIcon: IconData? = null,
    @SerializedName("rating_container_v2") @Expose val ratingContainer: OrderHistoryType2RatingContainer? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    var layoutConfigData: LayoutConfigData? = null
) : InteractiveBaseSnippetData(), BackgroundColorHolder, HasSubtitle, UniversalRvData, TitleDataProvider, RvDataHelper
