/*
 * Holds the data for one image-and-text snippet card: an image, title, subtitle, two toggle
 * buttons, tags, a bottom tag container, colors and layout hints. The class meets its list-item,
 * identity, secondary-action, span and snippet interfaces through the overridden id,
 * spanLayoutConfig, trackData, secondaryClickActions and shouldRemoveStateListAnimator members.
 * The nested tag types add read-only aliases over their own fields.
 */
package com.zomato.ui.lib.compose.snippets.imagetext.v2_type1

import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.color.SushiGradientColorData
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.click.ClickActionFormatter
import com.zomato.ui.atomiclib.compose.rv.ComposeUniversalRvData
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SecondaryClickActionsHolder
import com.zomato.ui.atomiclib.snippets.SnippetItem
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps
import kotlinx.collections.immutable.ImmutableList

/**
 * Every parameter is nullable and defaults to null, so a call with no arguments builds a valid
 * empty instance. Equality, hashing and copy cover only these constructor parameters.
 */
data class CV2ImageTextSnippetDataType1(
    override val id: String? = null,
    val imageData: ImageProps? = null,
    val clickAction: ClickActionFormatter? = null,
    val topRightToggleButton: ZToggleButtonProps? = null,
    val rightToggleButton: ZToggleButtonProps? = null,
    val titleData: TextProps? = null,
    val subtitleData: TextProps? = null,
    val bottomTagContainer: BottomTagContainer? = null,
    val secondaryActions: ImmutableList<ClickActionFormatter>? = null,
    val bgColor: SushiColor? = null,
    val tag1Data: TagData? = null,
    val imageBottomSubtitle: TextProps? = null,
    val imageBottomGradient: SushiGradientColorData? = null,
    val noOfItemsHorizontal: Double? = null,
    val visibleCards: Float? = null,
    val dummyTag1Data: TagData? = null,
    override val spanLayoutConfig: ReadOnlySpanLayoutConfig? = null,
    override val trackData: TrackData? = null,
    val isSquircleShape: Boolean? = null,
) : ComposeUniversalRvData,
    IdentifiableData,
    SecondaryClickActionsHolder,
    ItemSpanProvider,
    SnippetItem {

    /**
     * Has no members, but it gives extension functions a companion to attach to.
     */
    companion object {}

    /**
     * Border width and corner radius are Dp values and stay null unless the payload sets them.
     */
    data class BottomTagContainer(
        val titleData: TextProps? = null,
        val bgColor: SushiColor? = null,
        val borderColor: SushiColor? = null,
        val borderWidth: Dp? = null,
        val cornerRadius: Dp? = null,
    ) {
        // The names the snippet UI reads them by
        val backgroundColor: SushiColor? get() = bgColor
        val text: TextProps? get() = titleData
    }

    /**
     * Serves as the type of both tag1Data and dummyTag1Data, so each carries the same three
     * fields.
     */
    data class TagData(
        val borderColor: SushiColor? = null,
        val tagColorData: SushiColor? = null,
        val tagText: TextProps? = null,
    ) {
        // The names the snippet UI reads them by
        val backgroundColor: SushiColor? get() = tagColorData
        val text: TextProps? get() = tagText
    }

    // Outside the constructor, so equals and copy ignore it; the card keeps its press animation.
    override var shouldRemoveStateListAnimator: Boolean = false

    // Every secondary action yields a null entry.
    override val secondaryClickActions: List<ActionItemData?>? = secondaryActions?.map { null }

    /**
     * Ignores key and gives rightToggleButton precedence: if both buttons are set, the right one
     * is returned; if only the top-right one is set, that one is returned; if neither is set, the
     * result is null.
     */
    fun getToggleButton(key: String?): ZToggleButtonProps? = rightToggleButton ?: topRightToggleButton

}
