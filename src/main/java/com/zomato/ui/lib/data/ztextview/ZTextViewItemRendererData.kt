package com.zomato.ui.lib.data.ztextview

import android.view.View
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ContainerViewData
import com.zomato.ui.lib.utils.rv.data.ZTriangleAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * A text row (ZTextViewItemVR): a title and a subtitle text, a right icon, an optional pointer
 * triangle on top, drawn as a card when snippetBgColour is set or in containerViewData's box.
 */
class ZTextViewItemRendererData(
    textViewItemData: ZTextViewItemData? = null,
    subtitleTextViewItemData: ZTextViewItemData? = null,
    val rightIconData: IconData? = null,
    // Int.MIN_VALUE means no line limit on the title.
    val maxLines: Int = Int.MIN_VALUE,
    val visiblity: Int = View.VISIBLE,
    snippetBgColour: ZColorData? = null,
    val borderColor: ColorData? = null,
    val containerViewData: ContainerViewData? = null,
    // Corner radius in dp.
    val cornerRadiusData: Float? = null,
    val zTriangleData: ZTriangleData? = null,
    override var bgColor: ColorData? = null,
    val id: String? = null,
    val identificationData: IdentificationData? = null,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
    val highlightData: SnippetHighlightData? = null,
    val border: Border? = null,
    val shouldRemoveOffset: Boolean? = null,
    // Padding (dp) of the row; wins over the list's item spacing.
    val snippetPaddingConfig: SnippetPaddingConfigData? = null,
    // Other names the curators give the same arguments; the first one given wins.
    titleItemData: ZTextViewItemData? = null,
    renderingData: ZTextViewItemData? = null,
    bodyItemData: ZTextViewItemData? = null,
    zColorData: ZColorData? = null,
    // Lets a list tell whether a rebuilt row changed.
    val comparisonHash: String? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, SpacingConfigurationHolder {

    /** Padding (dp) the list gives each row; a missing side keeps the row's own. */
    data class ItemSpacing(
        val start: Int? = null,
        val top: Int? = null,
        val end: Int? = null,
        val bottom: Int? = null,
    ) : Serializable

    // Set by the list that holds the row; snippetPaddingConfig wins over it.
    var itemSpacing: ItemSpacing? = null

    val textViewItemData: ZTextViewItemData? = textViewItemData ?: titleItemData ?: renderingData
    val subtitleTextViewItemData: ZTextViewItemData? = subtitleTextViewItemData ?: bodyItemData
    val snippetBgColour: ZColorData? = snippetBgColour ?: zColorData

    // Set by the screen that lists the row; null leaves the list's default spacing.
    override var spacingConfiguration: SpacingConfiguration? = null


    /** The pointer triangle above the row: its colour, where it sits, and its size (px). */
    data class ZTriangleData(
        val color: ColorData? = null,
        val alignment: ZTriangleAlignment? = null,
        val dimensionInterface: TriangleDimension? = null,
        // Margins (px) that shift the arrow from the edge it is aligned to.
        val layoutConfigData: LayoutConfigData? = null,
    ) : Serializable

    data class TriangleDimension(
        val viewportWidth: Int? = null,
        val viewportHeight: Int? = null,
    ) : Serializable
}
