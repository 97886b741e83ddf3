package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A type 3 radio button row as the server sends it; ZRadioButton3Data.create turns it into what
 * the view shows.
 */
class RadioButton3Data(
    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("right_title")
    val rightTitle: TextData? = null,

    @Expose
    @SerializedName("bottom_right_title")
    val bottomRightTitle: TextData? = null,

    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,

    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,

    @Expose
    @SerializedName("is_selected")
    val isDefaultSelected: Boolean? = null,

    @Expose
    @SerializedName("selected_border_color")
    val selectedBorderColor: ColorData? = null,

    @Expose
    @SerializedName("icon_color")
    val iconColor: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("post_body")
    val postBody: String? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("payload")
    val payload: ActionItemData? = null,

    @Expose
    @SerializedName("elevation")
    val elevation: Float? = null,

    @Expose
    @SerializedName("top_radius")
    val topRadius: Float? = null,

    @Expose
    @SerializedName("bottom_radius")
    val bottomRadius: Float? = null,

    @Expose
    @SerializedName("should_use_decoration")
    val shouldUseDecoration: Boolean? = null
) : BaseTrackingData(), Serializable, UniversalRvData
