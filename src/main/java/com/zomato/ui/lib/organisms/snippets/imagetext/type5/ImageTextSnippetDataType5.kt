/*
 * Holds the data for one image-and-text snippet and is built from JSON by Gson for each property
 * that carries @SerializedName and @Expose. The spanLayoutConfig, bgColor, extraData, height and
 * noOfItemsPerScreen properties have no Gson annotations and are meant to be set in code. The
 * class implements many interfaces, so the same instance can be read by list, selection,
 * background, title and span helpers. Span lookups go through getItemSpan, which hands the whole
 * instance to ItemSpanProvider.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SelectableHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetLayoutData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.interfaces.ExtraDataHolder
import com.zomato.ui.lib.data.textfield.CheckableFormFieldData

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones. Changing isSelected or checkable after parsing therefore changes equality with
 * earlier copies of the same snippet. The tri-state Boolean flags stay null when the JSON omits
 * them, so readers must treat null separately from false. The non-null height starts at
 * Int.MIN_VALUE when it is not given.
 */
data class ImageTextSnippetDataType5(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("top_right_icon")
    @Expose
    val topRightIcon: IconData? = null,
    @SerializedName("should_remove_top_gradient")
    @Expose
    val shouldRemoveTopGradient: Boolean? = null,
    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean = false,
    @SerializedName("is_checkable")
    @Expose
    override var checkable: Boolean = false,
    @SerializedName("value")
    @Expose
    val value: String? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("should_show_separator")
    @Expose
    var shouldShowSeparator: Boolean? = null,
    @SerializedName("should_remove_bottom_spacing")
    @Expose
    var shouldRemoveBottomSpacing: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    var extraData: ExtraDataHolder? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var height: Int = Int.MIN_VALUE,
    override var noOfItemsPerScreen: Float? = null,
) : InteractiveBaseSnippetData(),
    CheckableFormFieldData,
    SelectableHolder,
    RvDataHelper,
    UniversalRvData,
    BackgroundColorHolder,
    SpanLayoutConfigAware,
    SnippetLayoutData,
    TitleSubtitleProvider,
    TooltipImageProvider {
    // The position is passed through unchanged together with this snippet, so any span rule, such
    // as one based on spanLayoutConfig or noOfItemsPerScreen, lives in ItemSpanProvider and not
    // here.
    override fun getItemSpan(position: Int): Int {
        return ItemSpanProvider.getItemSpan(this, position)
    }
}
