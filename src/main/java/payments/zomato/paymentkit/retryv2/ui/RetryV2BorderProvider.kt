/*
 * Supplies per-position border styling for the retry sheet's list. Each method looks up the
 * adapter item at that position through the fragment and, when the item implements BorderHolder,
 * reads width, radius, config or colors from its border. Widths and radii are converted from dp to
 * pixels, and a missing item, adapter or border gives null. Decoration data, dividers and path
 * effects are never supplied.
 */
package payments.zomato.paymentkit.retryv2.ui

import android.graphics.PathEffect
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecorationHelper

class RetryV2BorderProvider(
    val fragment: RetryV2BottomSheetFragment,
) : BorderDecorationHelper.BorderProvider {
    /**
     * Out-of-range positions or a null adapter make getItemOrNull return null, so no border width
     * is drawn for that row.
     */
    override fun getBorderWidth(position: Int): Float? {
        return (
            (ListUtils.getItemOrNull(position, fragment.adapter?.items))
                as? BorderHolder
        )?.border?.width?.let {
            ViewUtils2.dpToPx(it).toFloat()
        }
    }

    override fun getDecorationData(): BorderDecorationHelper.DecorationData? {
        return null
    }

    override fun getCornerRadius(position: Int): Float? {
        return (
            (ListUtils.getItemOrNull(position, fragment.adapter?.items))
                as? BorderHolder
        )?.border?.radius?.let {
            ViewUtils2.dpToPx(it).toFloat()
        }
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    /**
     * The config is passed through as is, with no unit conversion.
     */
    override fun getBorderConfig(position: Int): Border.Config? {
        return (
            (ListUtils.getItemOrNull(position, fragment.adapter?.items))
                as? BorderHolder
        )?.border?.config
    }

    /**
     * The first entry of the border's colors is the solid color. When the root view or its context
     * is null, the transparent color resource is used instead.
     */
    override fun getBorderColor(position: Int): Int {
        return fragment.rootView?.context?.let {
            ViewUtils2.getColorFromData(
                context = it,
                colorData = (
                    (ListUtils.getItemOrNull(position, fragment.adapter?.items)) as? BorderHolder
                )
                    ?.border?.colors?.let { colors -> ListUtils.getItemOrNull(0, colors) },
            )
        } ?: ResourceUtils.getColor(fragment.context, R.color.color_transparent)
    }

    /**
     * A gradient is built only for two or more colors. For null, empty or single-color lists,
     * takeIf yields null, so getBorderColor handles that row. For example, colors [a, b] resolve
     * to two color ints.
     */
    override fun getBorderGradientColors(position: Int): List<Int>? {
        return (
            (
                ListUtils.getItemOrNull(position, fragment.adapter?.items)
            ) as? BorderHolder
        )
            ?.border
            ?.colors
            .takeIf { (it?.size ?: 0) > 1 }
            ?.mapNotNull {
                // The view is read on every entry. When the fragment has no root view, every entry
                // maps to null and mapNotNull drops it, so the result is an empty list rather than
                // null.
                val view = fragment.rootView
                val context = view?.context
                if (view != null && context != null) { ViewUtils2.getColorFromData(context = context, colorData = it) } else { null }
            }?.toList()
    }

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }
}
