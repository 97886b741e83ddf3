/*
 * Holds the server-sent fields of a tappable row (image, title, subtitle, click actions and
 * background color), which Gson fills by the serialized keys. The mutable actionitemData property
 * has no field of its own: it is a second name for clickAction, so reading or writing either name
 * reads or writes the same value.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A tappable row of an image, a title and a subtitle, drawn above a separator in bottom sheets.
 */
data class ImageTextSnippetDataType31(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") override var clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {
    // The curator reads the click action under this name.
    var actionitemData: ActionItemData?
        get() = clickAction
        set(value) {
            // Writing through this name replaces clickAction itself, so a curator that swaps the
            // action here also changes the clickAction the base snippet data exposes.
            clickAction = value
        }
}
