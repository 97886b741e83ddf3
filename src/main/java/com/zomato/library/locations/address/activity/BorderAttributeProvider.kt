/*
 * Supplies per-position border styling to BorderHelper. Each method fetches the adapter item at
 * that position through AndroidUtils.getOrNull and reads its border only if the item is a
 * BorderHolder. Any other item, or one without a border, gives null, except the color, which falls
 * back to transparent. Margins, dividers and path effects are always null.
 */
package com.zomato.library.locations.address.activity

import android.graphics.PathEffect
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper

class BorderAttributeProvider(val activity: AddressFormActivity) : BorderHelper.BorderProvider {
    override fun getBorderWidth(position: Int): Float? {
        // Width and radius are passed through ViewUtils2.dpToPx before they are returned as a
        // Float.
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? BorderHolder)?.border?.width?.let {
            ViewUtils2.dpToPx(it).toFloat()
        }
    }

    override fun getMarginProvider(): BorderHelper.MarginProvider? {
        return null
    }

    override fun getBorderRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? BorderHolder)?.border?.radius?.let {
            ViewUtils2.dpToPx(it).toFloat()
        }
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? BorderHolder)?.border?.config
    }

    override fun getBorderColor(position: Int): Int {
        // Only the first entry of colors is used. If that entry is missing or getColor yields
        // null, transparent is returned instead.
        return ViewUtils2.getColor(activity, (AndroidUtils.getOrNull(position, activity.adapter?.items) as? BorderHolder)?.border?.colors?.let {
            AndroidUtils.getOrNull(0, it)
        })
            ?: ResourceUtils.getColor(activity, R.color.color_transparent)
    }

    override fun getBorderGradientColors(position: Int): List<Int>? {
        // A gradient needs more than one color, so a single-color border yields null here. Entries
        // that resolveColor cannot turn into a color are dropped.
        return (AndroidUtils.getOrNull(position, activity.adapter?.items) as? BorderHolder)?.border?.colors?.takeIf {
            it.size > 1
        }?.mapNotNull {
            ViewUtils2.resolveColor(activity, it)
        }
    }

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }

}
