/*
 * Supplies per-position decoration for the form's list, but answers only corner radii and
 * background colour; every other hook returns null. Corner radii come from items in the activity's
 * adapter that implement CornerRadiusHolder. Background colour comes from the adapter passed to
 * the constructor. Pill rows and BackgroundColorHolder items resolve to their own colour, and
 * everything else falls back to the primary-surface white token.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class GenericFormSnippetProvider(
    private val adapter: UniversalAdapter,
    private val activity: BaseGenericFormActivity
) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? = null

    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null

    override fun getTopCornerRadius(position: Int): Float? {
        // This reads the activity's adapter, which may be null, so a missing adapter or item, or
        // an item without CornerRadiusHolder, yields null.
        val data = activity.adapter?.items?.let { CollectionHelper.getItemAt(position, it) }
        return (data as? CornerRadiusHolder)?.topRadius
    }

    override fun shouldShowShadow(position: Int): Boolean? = null

    override fun getDividerPosition(position: Int): String? = null

    override fun getBottomCornerRadius(position: Int): Float? {
        // Same lookup as the top radius, returning the holder's bottom value instead.
        val data = activity.adapter?.items?.let { CollectionHelper.getItemAt(position, it) }
        return (data as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getItemData(position: Int): SnippetFooterData? = null

    override fun getDividerColor(position: Int): Int? = null

    override fun getDecorationConfig(position: Int): DividerData? = null

    /**
     * A missing item returns null. Pills go through resolveColor while BackgroundColorHolder items
     * go through getColor, and both of these, as well as any other item type, fall back to the
     * same white surface-primary colour.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val itemData = CollectionHelper.getItemAt(position, adapter.items) ?: return null
        // Pills are checked first, so a pill that also implements BackgroundColorHolder uses its
        // pill colour.
        return if (itemData is HorizontalPillRvData) {
            val backgroundColor = itemData.backgroundColor
            if (backgroundColor != null) {
                ViewUtils.resolveColor(activity, backgroundColor)
            } else {
                ViewUtils.getColor(activity, ColorData("white", "500", bucketData = BucketData(colorToken = ColorToken.COLOR_SURFACE_PRIMARY)))
            }
        } else if (itemData is BackgroundColorHolder) {
            val bgColor = itemData.bgColor
            if (bgColor != null) {
                ViewUtils.getColor(activity, bgColor)
            } else {
                ViewUtils.getColor(activity, ColorData("white", "500", bucketData = BucketData(colorToken = ColorToken.COLOR_SURFACE_PRIMARY)))
            }
        } else {
            ViewUtils.getColor(activity, ColorData("white", "500", bucketData = BucketData(colorToken = ColorToken.COLOR_SURFACE_PRIMARY)))
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null

}
