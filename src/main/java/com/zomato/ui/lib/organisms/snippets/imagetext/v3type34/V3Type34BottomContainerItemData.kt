/*
 * Maps one bottom container item's JSON onto properties through Gson, with each @SerializedName
 * naming its key and the nested "top_container" parsed into TopContainerData. Every constructor
 * parameter defaults to null, so absent keys stay null and Kotlin supplies the no-argument
 * constructor Gson starts from. parentSnippetId is declared in the body, not the constructor, and
 * carries no Gson annotations. A data class therefore leaves it out of equals, hashCode, toString
 * and copy: two items that differ only in it compare equal, and a copy starts with it null.
 * bgColor is the only var in the constructor; the rest are fixed once parsed.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One item of the bottom container of a v3 type 34 card: an image, a title and a subtitle.
 */
data class V3Type34BottomContainerItemData(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("top_container_height") val topContainerHeight: Int? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("is_subtitle_present") val isSubtitlePresent: Boolean? = null,
    @Expose @SerializedName("should_show_separator") val shouldShowSeparator: Boolean? = null,
    @Expose @SerializedName("separator_top_margin") val separatorTopMargin: Int? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("snippet_height") val snippetHeight: Int? = null,
    @Expose @SerializedName("is_selected") val isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {
    // The card this item sits in, set when the card binds it.
    var parentSnippetId: String? = null

    /** An animation over the item with an icon at its top right. */
    data class TopContainerData(
        @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
        @Expose @SerializedName("animation_data") val animationData: AnimationData? = null,
    ) : Serializable

    // The same server field under the name some views read it by.
    val title: TextData? get() = titleData
    // Like title, a getter over subtitleData with no backing field, so Gson neither fills nor
    // writes it and it always matches subtitleData.
    val subtitle: TextData? get() = subtitleData
}
