/*
 * Maps a section header's JSON into nullable fields, one per key. Parsed headers carry tracking
 * state from BaseTrackingData and can be Java-serialized. Shared code reads the background colour
 * and id through the BackgroundColorHolder and IdentifiableData interfaces without knowing this
 * type.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.pancake.PancakeViewData
import java.io.Serializable

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor,
 * and a payload lacking "tag" leaves tagData null. For "subtitle", the alternate key "subtitle1"
 * is also read, and if both keys appear, the later one in the JSON wins. Equality covers only
 * these constructor properties, not state inherited from BaseTrackingData. bgColor is a var, so
 * its value can change after parsing.
 */
data class SectionHeaderData(

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName(value = "subtitle", alternate = ["subtitle1"])
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,

    @SerializedName("rating_snippet")
    @Expose
    val ratingData: RatingSnippetItemData? = null,

    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("alignment")
    @Expose
    val alignment: String? = null,

    @SerializedName("pancake")
    @Expose
    val pancakeViewData: PancakeViewData? = null,

    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,

    @SerializedName("suffix_tag")
    @Expose
    val suffixTagData: TagData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null

) : BaseTrackingData(), Serializable, BackgroundColorHolder, IdentifiableData
