/*
 * Parses a header's text, image, action and button from JSON into nullable fields. Its title,
 * subtitle, image and id override interface properties, so accordion, tooltip and list code can
 * read them through those interfaces without referring to this class.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Unlike SectionHeaderData, the subtitle binds only to the "subtitle1" key, so a payload that
 * sends "subtitle" leaves subtitleData null. All parameters default to null, which gives Gson a
 * no-argument constructor. Equality compares only these six properties, not anything inherited
 * from BaseSnippetData.
 */
data class SectionHeaderType4Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, AccordionHeaderData, TooltipImageProvider, IdentifiableData
