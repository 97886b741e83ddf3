/*
 * Gson-parsed description of a game button's look and behaviour: its title text, layered images,
 * border, background colours and the action a click triggers. Every property is nullable with a
 * null default, so a missing JSON key leaves it null. It extends BaseTrackingData and is
 * Serializable.
 */
package com.zomato.android.zcommons.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class GameButtonDataType1(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("foreground_image")
    val fgImage : ImageData? = null,
    @Expose
    @SerializedName("background_image")
    val bgImage : ImageData? = null,
    @Expose
    @SerializedName("top_image")
    val topImage : ImageData? = null,
    @Expose
    @SerializedName("border")
    val border : Border? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor : ColorData? = null,
    @Expose
    @SerializedName("bg_gradient")
    val bgGradientColor : GradientColorData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction : ActionItemData? = null,
    @Expose
    @SerializedName("is_disabled")
    val isDisabled : Boolean? = null,
    @Expose
    @SerializedName("title_bg_color")
    val titleBgColor : ColorData? = null,
    @Expose
    @SerializedName("should_bottom_align_title")
    val bottomAlignTitle : Boolean? = null
) : BaseTrackingData(), Serializable
