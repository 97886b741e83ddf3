/*
 * Decorates the sheet's list by looking up the adapter item at each position and reading the
 * interfaces that item implements. Corner radii come from CornerRadiusHolder and background colour
 * from BackgroundColorHolder. Margins come from the nested provider, which also checks
 * OffsetConfigurable and the item's concrete type. Every lookup goes through sheet.adapter at call
 * time, so results follow the adapter's current items, and the other decoration hooks return null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.compose.runtime.k_2
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3

/**
 * Supplies per-position corner radii, background colour and margins for the sheet's list items.
 */
internal class SheetSnippetHelper(val sheet: GenericFormBottomSheet) : SnippetHelper.DecorationProvider {
    /**
     * A new provider is built on each call; it keeps only the sheet, so every instance gives the
     * same answers.
     */
    override fun getMarginProvider(): SnippetHelper.MarginProvider = SheetMarginProvider(sheet)

    class SheetMarginProvider(val sheet: GenericFormBottomSheet) : SnippetHelper.MarginProvider {
        override fun getTopMargin(position: Int): Int? {
            return null
        }

        override fun getBottomMargin(position: Int): Int {
            // Only MultilineTextSnippetDataType3 items that carry a bgColor get bottom spacing. A
            // coloured type-3 text item gets sushi_spacing_base; an uncoloured one, or any other
            // item type, gets 0.
            val bgColor = (sheet.adapter?.getItemOrNull(position) as? BackgroundColorHolder)?.bgColor
            return when {
                bgColor != null && sheet.adapter?.getItemOrNull(position) is MultilineTextSnippetDataType3 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_base)
                }
                else -> 0
            }
        }

        override fun getLeftMargin(position: Int): Int {
            val item = sheet.adapter?.getItemOrNull(position)
            val bgColor = (item as? BackgroundColorHolder)?.bgColor

            return when {
                // Both conditions must hold: a failed OffsetConfigurable cast yields null, and
                // null == true is false, so the margin is 0.
                bgColor != null && (item as? OffsetConfigurable)?.shouldAddOffset == true -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_base)
                }
                else -> {
                    0
                }
            }
        }

        override fun getRightMargin(position: Int): Int {
            val item = sheet.adapter?.getItemOrNull(position)
            val bgColor = (item as? BackgroundColorHolder)?.bgColor

            return when {
                // Mirrors getLeftMargin, so coloured offset items are inset by the same amount on
                // both sides.
                bgColor != null && (item as? OffsetConfigurable)?.shouldAddOffset == true -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_base)
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * A null adapter or items list, or an item that is not a CornerRadiusHolder, gives null.
     */
    override fun getTopRadius(position: Int): Float? =
        (sheet
            .adapter
            ?.run {
                items?.let { getItemSafely(position, it) }
            } as? CornerRadiusHolder)
            ?.topRadius

    /**
     * Same lookup as getTopRadius, reading bottomRadius instead.
     */
    override fun getBottomRadius(position: Int): Float? =
        (sheet
            .adapter
            ?.run {
                items?.let { getItemSafely(position, it) }
            } as? CornerRadiusHolder)
            ?.bottomRadius

    /**
     * Corner shape is supplied only through getTopRadius and getBottomRadius; this combined form
     * stays null.
     */
    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int {
        // The sheet's default colour is used when the item is missing, is not a
        // BackgroundColorHolder, or has a null bgColor.
        val dataAtPosition = sheet.adapter?.run { items?.let { getItemSafely(position, it) } } as? BackgroundColorHolder

        return if (dataAtPosition?.bgColor != null) {
            // The item is fetched a second time; it matches the first lookup unless the adapter's
            // items change in between.
            val dataAtPosition2 = sheet.adapter?.run { items?.let { getItemSafely(position, it) } } as? BackgroundColorHolder

            val context = sheet.context
            val color = if (context != null) {
                k_2.a(context, context, "<this>", context, dataAtPosition2?.bgColor)
            } else {
                null
            }
            // Falls back to the default colour when the context is null or the colour cannot be
            // resolved, even though the item has a colour.
            color ?: sheet.getDefaultBackgroundColor()
        } else {
            sheet.getDefaultBackgroundColor()
        }
    }

    override fun getStrokeColor(position: Int): Int? {
        return null
    }

    override fun getDecorationTag(position: Int): String? {
        return null
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun shouldSkipDecoration(position: Int): Boolean? {
        return null
    }
}
