/*
 * Describes one type-42 image-text snippet as parsed from JSON: its texts, background image,
 * gradient and color, border, right tag, bottom container and click actions. Its interfaces let
 * list, accordion and background-color code read shared fields such as id, titleData, clickAction
 * and bgColor through their override properties. Most fields are read-only after parsing, but
 * cornerRadius, bgColor and subtitleHeight can be changed.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

data class ZV3ImageTextSnippetDataType42(

    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Int? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,

    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitle: List<VerticalSubtitles>? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null,

    @SerializedName("right_tag")
    @Expose
    val rightTag: TagData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,

    @SerializedName("border")
    @Expose
    val borderGradientData: Border? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    override var shouldRemoveStateListAnimator: Boolean = true

) : InteractiveBaseSnippetData(),
    RvDataHelper,
    Serializable,
    UniversalRvData,
    AccordionHeaderData,
    IdentifiableData,
    BackgroundColorHolder {

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // copy and toString. It stays null until code assigns it.
    var subtitleHeight: Float? = null

}
