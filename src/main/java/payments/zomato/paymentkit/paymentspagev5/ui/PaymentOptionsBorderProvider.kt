/*
 * Supplies per-row border styling to a SnippetBorderDecoration for the payment options list. Each
 * lookup takes the adapter item at the given position and, only if it is a BorderHolder, reads
 * colors, config, width or radius from its border. Nothing is cached, so every call reflects the
 * fragment's current adapter and context. Dividers, path effects and decoration config are never
 * supplied.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.content.Context
import android.graphics.PathEffect

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration

class PaymentOptionsBorderProvider(
    val fragment: PaymentOptionsFragment
) : SnippetBorderDecoration.BorderProvider {

    override fun getBorderColor(position: Int): Int {
        // Uses only the first border color; a missing item, non-BorderHolder or empty color list
        // passes null colorData to getColorInt. Without a context the let is skipped and the
        // transparent resource is used instead.
        return fragment.context?.let { ctx: Context ->
            val colorData: ColorData? = (fragment.adapter?.items?.getOrNull(position) as? BorderHolder)?.border
                ?.colors?.getOrNull(0)

            return@let ViewUtils2.getColorInt(ctx, colorData)
        } ?: ResourceUtils.b(
            fragment.context,
            R.color.color_transparent
        )
    }

    // Gradient colors are only returned when the border has more than one color.
    override fun getGradientColors(position: Int): List<Int>? {
        return (fragment.adapter?.items?.getOrNull(position) as? BorderHolder)?.border
            ?.colors?.also {
                // This return exits getGradientColors itself, so one or zero colors yield null.
                // With two colors and no context, mapNotNull drops both and gives an empty list.
                if (it.size <= 1) return null
            }?.mapNotNull { colorData ->
                return@mapNotNull fragment.context?.let { ctx -> ViewUtils2.getColorInt(ctx, colorData) }
            }?.toList()
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        return (fragment.adapter?.items?.getOrNull(position) as? BorderHolder)?.border?.config
    }

    override fun getBorderWidth(position: Int): Float? {
        return (fragment.adapter?.items?.getOrNull(position) as? BorderHolder)
            ?.border?.width?.run {
                // A null width stays null; otherwise it is converted through ViewUtils2.toPixels.
                ViewUtils2.toPixels(this).toFloat()
            }
    }

    override fun getCornerRadius(position: Int): Float? {
        return (fragment.adapter?.items?.getOrNull(position) as? BorderHolder)
            ?.border?.radius?.run {
                // A null radius stays null; otherwise it is converted the same way as the width.
                ViewUtils2.toPixels(this).toFloat()
            }
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }

    override fun getDecorationConfig(): SnippetBorderDecoration.DecorationConfig? {
        return null
    }
}
