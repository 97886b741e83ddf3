/*
 * Holds the server model of a card that stacks an image, a title, a rating, a middle strip and a
 * bottom button. Gson fills each annotated field from the JSON key in its @SerializedName and
 * leaves absent keys null, so every part of the card is optional. clickAction and
 * secondaryClickActions override members of InteractiveBaseSnippetData, and bgColor is a var that
 * can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A card: image, title, rating, a middle strip with its own image and button, and a bottom button. */
data class V3ImageTextSnippetDataType59(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("rating") val rating: RatingSnippetItemData? = null,
    @Expose @SerializedName("middle_container") val middleContainer: MiddleContainer? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Middle strip of the card, with an image and a button of its own, apart from the card's
     * imageData and bottomButton; either may be null. Java serialization needs both values to be
     * serializable when they are set.
     */
    data class MiddleContainer(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
    ) : Serializable
}
