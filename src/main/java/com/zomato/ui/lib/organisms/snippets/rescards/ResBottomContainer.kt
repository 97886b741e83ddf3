/*
 * Holds one bottom-row item for a card: a left image, two separate icons, a title, a background
 * color and a click action, each optional and filled by Gson from the serialized key on that
 * field. Every field carries Expose, so it stays in when Gson is set to skip fields without that
 * annotation. It extends BaseTrackingData and implements the recycler and provider interfaces, so
 * the same object can sit in a universal list and be read through title, tooltip image and
 * click-action contracts.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every property defaults to null, so a key missing from the payload leaves that part of the item
 * empty.
 */
data class ResBottomContainer (

    @SerializedName("left_image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("left_icon")
    @Expose
    val iconData: IconData? = null,

    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor : ColorData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null

) : BaseTrackingData(), TitleDataProvider, TooltipImageProvider, RvDataHelper, UniversalRvData, ClickActionProvider
