package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A rail card with an image, a tag, four text lines and a bottom button. When any card of the
 * rail has a subtitle3 the curator marks all of them for resizing, so they keep one height.
 */
data class ImageTextSnippetDataType10(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData, GridPositionAware {

    // Where the item sits when the curator lays the list out as a grid; set on the client.
    override var isGridItem: Boolean = false
    override var totalGridItems: Int = 0
    override var sectionCount: Int = 0
    override var gridItemPosition: Int = 0

    override var isFirstRowItem: Boolean = false

    override var isLastRowItem: Boolean = false

    var shouldResizeView: Boolean = false
        private set

    fun setShouldResizeView(resize: Boolean) { shouldResizeView = resize }
}
