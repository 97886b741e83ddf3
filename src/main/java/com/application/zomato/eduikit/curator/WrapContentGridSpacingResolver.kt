/*
 * Writes outer and inner spacing, in place, onto each item of a wrap-content grid list that
 * implements SpacingProvider; other items are left untouched. Gaps come from the snippet's
 * inter-item spacing. Inner padding comes from the snippet's per-side item spacing, falling back
 * to a size chosen by whether the item is decorated.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem

/**
 * Spacing resolver for **wrap-content grid** snippets.
 *
 * Every item gets the horizontal inter-item gap on its right and the vertical gap on its
 * bottom (defaults: 8). Items with a background, border or gradient also get inner padding
 * (`sushi_spacing_base` horizontally, `sushi_spacing_mini` vertically) unless the snippet's
 * item spacing overrides it.
 */
class WrapContentGridSpacingResolver : GridSpacingStrategy {

    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        parentSpacing: ItemSpacing?,
    ) {
        @Suppress("UNUSED_VARIABLE")
        val sectionCount = response.layout_config?.section_count
        // Missing and empty strings both fall back to "8", so parseSpacing never sees an empty gap
        // string here.
        val horizontal = response.snippet_config?.inter_item_spacing?.horizontal
            ?.takeIf { it.isNotEmpty() } ?: "8"
        val vertical = response.snippet_config?.inter_item_spacing?.vertical
            ?.takeIf { it.isNotEmpty() } ?: "8"
        val interItemSpacing = InterItemSpacing(vertical = vertical, horizontal = horizontal)

        // Each side is overridden on its own: if only left is set, left is parsed from it and the
        // other three sides use the padding fallback.
        val snippetItemSpacing = response.snippet_config?.item_spacing

        // The index is ignored, so items in the first or last column get the same gaps as every
        // other item.
        list.forEachIndexed { _, data ->
            // Decorated items (background, border or gradient) need padding inside their box.
            val hasChrome = (data as? BorderedSnippetData)?.snippetItemBackground != null ||
                (data as? BorderedSnippetData)?.snippetItemBorder != null ||
                (data as? GradientDataItem)?.gradientColorData != null
            // Undecorated items get zero here, so without an override they have no inner inset.
            val horizontalPadding = if (hasChrome) getDimensionOffset(R.dimen.sushi_spacing_base) else 0
            val verticalPadding = if (hasChrome) getDimensionOffset(R.dimen.sushi_spacing_mini) else 0

            if (data is SpacingProvider) {
                // Gaps sit only on the right and bottom, so each space between neighbours comes
                // from one item; the last column and row keep a trailing gap.
                data.outerSpacing = ItemSpacing(
                    left = 0,
                    right = SnippetDataConverter.parseSpacing(interItemSpacing.horizontal),
                    top = 0,
                    bottom = SnippetDataConverter.parseSpacing(interItemSpacing.vertical),
                )
                // A side takes the fallback padding when its override is absent or when the let
                // block yields null.
                data.innerSpacing = ItemSpacing(
                    left = snippetItemSpacing?.left?.let { SnippetDataConverter.parseSpacing(it) } ?: horizontalPadding,
                    right = snippetItemSpacing?.right?.let { SnippetDataConverter.parseSpacing(it) } ?: horizontalPadding,
                    top = snippetItemSpacing?.top?.let { SnippetDataConverter.parseSpacing(it) } ?: verticalPadding,
                    bottom = snippetItemSpacing?.bottom?.let { SnippetDataConverter.parseSpacing(it) } ?: verticalPadding,
                )
            }
        }
    }
}
