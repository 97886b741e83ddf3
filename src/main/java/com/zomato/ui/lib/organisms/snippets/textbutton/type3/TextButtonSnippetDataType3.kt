/*
 * Holds the Gson-mapped data for a type 3 text button snippet: a title, a subtitle, a button, an
 * image, a background color and a click action, each read from the JSON key named in its
 * SerializedName. Every field is nullable and defaults to null, so a missing key leaves it null.
 * The overridden fields fill the snippet interfaces it implements. imageData and bgColor are var,
 * so they can be reassigned after parsing. TextButtonType3View uses the button's own click action
 * for button taps and clickAction for taps on the whole view.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TextButtonSnippetDataType3(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,

    @Expose
    @SerializedName("image")
    override var imageData: ImageData? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    ) : BaseSnippetData(), UniversalRvData, AccordionHeaderData, ClickActionProvider, BackgroundColorHolder,
    TooltipImageProvider
