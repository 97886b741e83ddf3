/*
 * Models one card of the restaurant page: its texts, colours, tag, images, bottom tags, bottom
 * button, click action and a polymorphic data payload. Because of @JsonAdapter, Gson hands every
 * read and write of this type to the named adapter instead of its reflective one. Every
 * constructor field is nullable with a null default, so a card missing any key still builds. The
 * card's visible parts are fixed fields, while only data varies by kind.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import java.io.Serializable

/**
 * One action card of the restaurant page. Read through [ActionCardDataDeseralizer], which parses
 * the nested [data] by its own type.
 */
@JsonAdapter(ActionCardDataDeseralizer::class)
class BaseActionCardData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("bottom_tags")
    @Expose
    val bottomTags: ArrayList<TagData>? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
    @SerializedName("image_tag_container")
    @Expose
    val imageTagBottomContainer: ImageTagBottomContainer? = null,
    @SerializedName("data")
    @Expose
    val data: ActionCardData? = null,
) : Serializable {

    /**
     * Kept outside the constructor, so it is mutable and stays null until the reader or a caller
     * assigns it.
     */
    @SerializedName("tracking_data")
    @Expose
    var trackingDataList: List<TrackingData>? = null

    /**
     * The card's own type. It is separate from the type inside data, which is the one that picks
     * the data model.
     */
    @SerializedName("type")
    @Expose
    var type: String? = null
}
