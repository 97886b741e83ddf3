/*
 * Extends the shared form bottom sheet by supplying its list decoration, spacing configuration and
 * snippet helper, and by showing the separator whenever a background color is applied. The
 * decoration provider reads each item's border from the adapter by position and hands back its
 * config, its pixel radius and width, one resolved color, and a gradient list. FormSpacingProvider
 * adds a 16-dp top margin to items whose border config marks the top, and side margins to items
 * with shouldAddOffset set. Every lookup reads the adapter and context at call time, so a missing
 * item or a detached sheet yields null, transparent or 0.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import android.graphics.PathEffect
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.DecorationHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class DZGenericFormBottomSheet : GenericFormBottomSheet() {

    companion object {
    }

    // The form's snippet providers reach the sheet's list adapter under this name.
    val rvAdapter: UniversalAdapter? get() = adapter

    override fun applyBgColor(data: ColorData?) {
        // The parent styling runs first, then the separator is forced visible whatever the color
        // data is, null included.
        super.applyBgColor(data)
        separator.visibility = View.VISIBLE
    }

    override fun createDecorationHelper(): DecorationHelper {
        return DecorationHelper(object : DecorationHelper.DecorationProvider {
            override fun getSpacingProvider(): DecorationHelper.SpacingProvider {
                return FormSpacingProvider(this@DZGenericFormBottomSheet)
            }

            override fun getDividerData(position: Int): DividerData? {
                // Returning null means this provider gives no item a divider.
                return null
            }

            override fun getBorderConfig(position: Int): Border.Config? {
                // Items that are not a BorderHolder, and positions with no item, yield null, so no
                // border is drawn for them.
                return (adapter?.items?.getOrNull(position) as? BorderHolder)?.border?.config
            }

            override fun getPathEffect(position: Int): PathEffect? {
                return null
            }

            override fun getBorderRadius(position: Int): Float? {
                return (adapter?.items?.getOrNull(position) as? BorderHolder)?.border?.radius?.let {
                    // The raw radius is converted with ViewUtils2.toPixels; an item without a
                    // radius gets null instead of 0.
                    ViewUtils2.toPixels(it).toFloat()
                }
            }

            override fun getBorderWidth(position: Int): Float? {
                return (adapter?.items?.getOrNull(position) as? BorderHolder)?.border?.width?.let {
                    ViewUtils2.toPixels(it).toFloat()
                }
            }

            override fun getBorderColor(position: Int): Int {
                // Only the first color is resolved. When the context is null, the transparent
                // color resource is returned.
                return context?.let {
                    ViewUtils2.resolveColor(
                        it,
                        (adapter?.items?.getOrNull(position) as? BorderHolder)?.border?.colors?.getOrNull(0)
                    )
                } ?: ResourceUtils.getColor(R.color.color_transparent)
            }

            // Gradient colors are only used when more than one color is set
            override fun getBorderColors(position: Int): List<Int>? {
                return (adapter?.items?.getOrNull(position) as? BorderHolder)?.border?.colors?.let { borderColors ->
                    if (borderColors.size > 1) {
                        // mapNotNull drops every color when the context is null, so two colors on
                        // a detached sheet give an empty list rather than null.
                        borderColors.mapNotNull { colorData ->
                            context?.let { ViewUtils2.resolveColor(it, colorData) }
                        }.toList()
                    } else {
                        null
                    }
                }
            }

        })
    }

    override fun createSpacingConfigurationProvider(): BaseSpacingConfigurationProvider {
        // The adapter is passed in as it stands when this factory runs.
        return DZGenericFormBottomSheetSpacingConfigurationProvider(adapter = adapter)
    }

    override fun createSnippetHelper(): SnippetHelper? {
        // The data provider is given this sheet and reads its items through rvAdapter.
        return SnippetHelper(FormSnippetDataProvider(this))
    }

    class FormSpacingProvider(private val sheet: DZGenericFormBottomSheet) : DecorationHelper.SpacingProvider {
        override fun getTopMargin(adapterPosition: Int): Int {
            val data = sheet.adapter?.getItemOrNull(adapterPosition)
            return if (data is BaseSnippetData) {
                // The top margin needs config.top to be exactly true; a border with a null config
                // or a null top flag gets 0.
                if (data.border != null && data.border?.config?.top == true) {
                    sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
                } else {
                    0
                }
            } else {
                0
            }
        }

        override fun getBottomMargin(adapterPosition: Int): Int {
            // Bottom spacing is always 0, so stacked items are separated only by top margins.
            return 0
        }

        override fun getLeftMargin(adapterPosition: Int): Int {
            val data = sheet.adapter?.getItemOrNull(adapterPosition)
            // A null shouldAddOffset counts as false; the left and right margins use the same
            // test, so an item is inset on both sides or on neither.
            return if (data is BaseSnippetData && data.shouldAddOffset == true) {
                sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            } else {
                0
            }
        }

        override fun getRightMargin(adapterPosition: Int): Int {
            val data = sheet.adapter?.getItemOrNull(adapterPosition)
            return if (data is BaseSnippetData && data.shouldAddOffset == true) {
                sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            } else {
                0
            }
        }
    }
}
