/*
 * Supplies per-position decoration for the payment options fragment's list, reading each item from
 * the fragment's current adapter at call time. Background colour and the top and bottom corner
 * radii come from items that implement BackgroundColorHolder and CornerRadiusHolder, and every
 * other hook returns null. Unlike the bottom sheet version, no item type is kept from getting a
 * background.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import androidx.compose.runtime.k_2
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class FragmentSnippetConfig(
    private val fragment: PaymentOptionsFragment
) : SnippetHelper.DecorationProvider {
    override fun getBgColor(position: Int): Int? {
        val bgColorHolder =
            AndroidUtils.getOrNull(position, fragment.adapter?.items) as? BackgroundColorHolder

        // Null when the fragment has no adapter or context, or the item has no bgColor; otherwise
        // the colour data and the context go to k_2.a and its result is returned.
        return bgColorHolder?.bgColor?.let {
            fragment.context?.let { context -> k_2.a(context, context, "<this>", context, it) }
        }
    }

    override fun getTitle(position: Int): String? {
        return null
    }

    override fun getItemStyle(position: Int): DividerData? {
        return null
    }

    override fun getPadding(position: Int): Int? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    /**
     * Null when there is no adapter, no item at the position, or an item that is not a
     * CornerRadiusHolder.
     */
    override fun getTopRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(position, fragment.adapter?.items) as? CornerRadiusHolder)?.topRadius
    }

    override fun getBottomRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(position, fragment.adapter?.items) as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getFlag(position: Int): Boolean? {
        return null
    }

    override fun getSnippetData(position: Int): GradientDataItem? {
        return null
    }

    override fun getSnippetMeta(position: Int): SnippetFooterData? {
        return null
    }

    override fun getSnippetState(): SnippetHelper.MarginProvider? {
        return null
    }
}
