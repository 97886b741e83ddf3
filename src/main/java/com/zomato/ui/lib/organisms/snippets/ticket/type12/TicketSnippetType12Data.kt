/*
 * Describes one type 12 ticket snippet as Gson builds it from JSON: a title, up to five subtitles,
 * a right tag, background and bottom images, background and border colors, border width, corner
 * radius, a nested BottomContainerData and click actions. The id, title, first subtitle, click
 * action and secondary actions override members of the implemented interfaces, so code that works
 * with those interfaces can read them without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class TicketSnippetType12Data(

    @Expose
    @SerializedName("id")
    override val id: String? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,

    @Expose
    @SerializedName("subtitle3")
    val subtitle3Data: TextData? = null,

    @Expose
    @SerializedName("subtitle4")
    val subtitle4Data: TextData? = null,

    @Expose
    @SerializedName("subtitle5")
    val subtitle5Data: TextData? = null,

    @Expose
    @SerializedName("right_tag")
    val rightTag: TagData? = null,

    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,

    @Expose
    @SerializedName("bottom_image")
    val bottomImage: ImageData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainerData: BottomContainerData? = null,

    @Expose
    @SerializedName("border_width")
    val borderWidth: Int? = null,

    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("should_hide_ticket_cutout")
    val shouldHideTicketCutOut: Boolean? = false,

    var snippetHeight: Int = Int.MIN_VALUE

) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData, AccordionHeaderData
