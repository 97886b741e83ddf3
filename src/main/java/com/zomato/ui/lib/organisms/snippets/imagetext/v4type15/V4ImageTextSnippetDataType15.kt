/*
 * Describes the JSON payload for one image-text snippet laid out as left, middle and right
 * containers, which Gson fills by the serialized name on each field. The left container carries an
 * image with background colour, corner radius and an optional border. The middle holds a title, up
 * to three subtitles, a bottom tag and a bottom button, and the right holds a single tag. Every
 * field is nullable with a null default, so a key missing from the JSON stays null and the view
 * code must allow for that.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Click handling comes through the two overridden action fields, while UniversalRvData and
 * RvDataHelper let the snippet sit in recycler lists as a data item.
 */
data class V4ImageTextSnippetDataType15(
        @SerializedName("left_container")
        @Expose
        val leftContainer: Type15LeftContainer? = null,

        @SerializedName("middle_container")
        @Expose
        val middleContainer: Type15MiddleContainer? = null,

        @SerializedName("right_container")
        @Expose
        val rightContainer: Type15RightContainer? = null,

        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData? = null,

        @SerializedName("secondary_click_actions")
        @Expose
        override val secondaryClickActions: List<ActionItemData>? = null

) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper {

    /**
     * Each nested container is also Serializable, so it can be written out along with the outer
     * snippet.
     */
    data class Type15LeftContainer(
        @SerializedName("image")
        @Expose
        val image: ImageData? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,

        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Float? = null,

        @SerializedName("border_data")
        @Expose
        val border: BorderData? = null
    ) : Serializable


    data class Type15MiddleContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("subtitle1")
        @Expose
        val subtitle1Data: TextData? = null,

        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData? = null,

        @SerializedName("subtitle3")
        @Expose
        val subtitle3Data: TextData? = null,

        @SerializedName("bottom_tag")
        @Expose
        val bottomTag: TagData? = null,

        @SerializedName("bottom_button")
        @Expose
        val bottomButton: ButtonData? = null,
    ) : Serializable

    data class Type15RightContainer(
        @SerializedName("right_tag")
        @Expose
        val rightTag: TagData? = null
    ) : Serializable

    /**
     * Width and colour are separate nullable values, so a border may arrive with only one of them
     * set.
     */
    data class BorderData(
        @SerializedName("width")
        @Expose
        val width: Float? = null,

        @SerializedName("color")
        @Expose
        val colorData: ColorData? = null,
    ) : Serializable
}
