package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A grid card: image, a title of up to two lines, a subtitle and a button. The curator gives all
 * cards of a row the same minimum title lines so their buttons line up.
 */
data class ImageTextSnippetDataType43(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    // Index of the card in its row, set by the curator for the spacing rules.
    var position: Int? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    // Set by the screens that list these cards: the image size in px and the card's grid place.
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    var isGridItem: Boolean = false,
    var isLastRowItem: Boolean = false,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    var minTitleLines: Int? = null
        private set

    fun setTitleMinLines(lines: Int) { minTitleLines = lines }

    // The button tap dispatcher reads the button under this name.
    val button: ButtonData?
        get() = buttonData
}
