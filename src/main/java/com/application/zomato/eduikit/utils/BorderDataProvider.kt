/*
 * Answers a border decoration's per-position questions by reading the adapter item at that
 * position. Items implementing BorderHolder supply the color, width, radius, gradient and config
 * of their border, and any other item yields null, or transparent for color. Margins come from the
 * injected config, and divider items and path effects are never supplied.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.graphics.PathEffect

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

class BorderDataProvider(
    private val context: Context?,
    private val adapter: UniversalAdapter,
    private val helper: BorderItemDecoration.MarginConfig,
) : BorderItemDecoration.BorderLookup {
    override fun getMarginConfig(): BorderItemDecoration.MarginConfig = helper

    override fun getBorderItem(position: Int): DividerData? = null

    /**
     * The first entry of the border colors is resolved against the context. A null context, or a
     * null result from resolution, falls back to transparent, so this never returns null.
     */
    override fun getBorderColor(position: Int): Int =
        (
            (
                context?.let { ctx ->
                    ViewUtils2.resolveColor(
                        ctx,
                        (adapter.getItemAt(position) as? BorderHolder)?.border?.colors?.let { safeGet(0, it) },
                    )
                }
            )
                ?: (ResourceUtils.getColor2(R.color.color_transparent))
            )

    /**
     * Width is converted with dpToPx before it is returned. The result is null when the item is
     * not a BorderHolder or has no border or width.
     */
    override fun getBorderWidth(position: Int): Float? =
        (adapter.getItemAt(position) as? BorderHolder)?.border?.width?.let { ViewUtils2.dpToPx(it).toFloat() }

    /**
     * Radius gets the same dpToPx conversion and null cases as width.
     */
    override fun getBorderRadius(position: Int): Float? =
        (adapter.getItemAt(position) as? BorderHolder)?.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() }

    /**
     * Only borders with two or more colors form a gradient. For example, one color gives null here
     * and is drawn through getBorderColor instead. Entries with no resolved color are dropped, so
     * a null context gives an empty list rather than null.
     */
    override fun getGradientColors(position: Int): List<Int>? =
        ((adapter.getItemAt(position) as? BorderHolder)?.border?.colors)?.takeIf { it.size > 1 }?.mapNotNull {
            context?.let { ctx ->
                ViewUtils2.resolveColor(ctx, it)
            }
        }?.toList()

    override fun getBorderPathEffect(position: Int): PathEffect? = null

    override fun getBorderConfig(position: Int): Border.Config? =
        (adapter.getItemAt(position) as? BorderHolder)?.border?.config
}
