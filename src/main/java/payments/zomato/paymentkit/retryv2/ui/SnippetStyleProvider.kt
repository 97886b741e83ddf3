package payments.zomato.paymentkit.retryv2.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Styles snippets from the adapter item at each position; hooks returning null leave the default
 * styling in place.
 */
class SnippetStyleProvider(
    private val fragment: RetryV2BottomSheetFragment
) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getTopCornerRadius(position: Int): Float? {
        // getOrNull yields null for an out-of-range position or missing adapter, and items lacking
        // CornerRadiusHolder get no radius.
        val data = AndroidUtils.getOrNull(position, fragment.adapter?.items)
        return (data as? CornerRadiusHolder)?.topRadius
    }

    override fun isSeparatorVisible(position: Int): Boolean? {
        return null
    }

    override fun getTag(position: Int): String? {
        return null
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        val data = AndroidUtils.getOrNull(position, fragment.adapter?.items)
        return (data as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getIntegerValue(position: Int): Int? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    /**
     * Returns null when the item has no background colour or the root view is gone, leaving the
     * default background; otherwise the hex string becomes a colour int using the view's context.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val data = AndroidUtils.getOrNull(position, fragment.adapter?.items)
        val bgColorHex = (data as? BackgroundColorHolder)?.bgColor ?: return null
        val context = fragment.rootView?.context ?: return null
        return bgColorHex.getColorFromHex(context)
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }
}
