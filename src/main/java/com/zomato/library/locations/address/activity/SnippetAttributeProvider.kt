/*
 * Supplies per-position snippet decoration to SnippetHelper from the activity's adapter items.
 * Corner radii come from items that are CornerRadiusHolders, and background color comes from
 * BackgroundColorHolders. Each lookup goes through AndroidUtils.getOrNull plus a safe cast, so an
 * item of any other type gives null. Gradients, margins, flags, tags, footers, offsets, dividers
 * and corner-radius data are always null.
 */
package com.zomato.library.locations.address.activity

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class SnippetAttributeProvider(val activity: AddressFormActivity) :
    SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        // Top and bottom radii are returned exactly as the item holds them, with no dpToPx
        // conversion, unlike the widths and radii in BorderAttributeProvider.
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? CornerRadiusHolder)?.topRadius
    }

    override fun getFlag(position: Int): Boolean? {
        return null
    }

    override fun getTag(position: Int): String? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getOffset(position: Int): Int? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        // bgColor is resolved against the activity through ViewUtils2.getColor. An item without
        // bgColor yields null rather than a default color.
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? BackgroundColorHolder)?.bgColor?.let {
            ViewUtils2.getColor(activity, it)
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }
}
