/*
 * Supplies per-position decoration for the payment options bottom sheet's list by reading the item
 * at that position from the adapter it was given. Only background colour and the top and bottom
 * corner radii come from the item, through the BackgroundColorHolder and CornerRadiusHolder
 * interfaces, and every other hook returns null.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data

/**
 * The adapter argument is the only source of items; bottomSheet is used just for its context when
 * colour data is turned into a colour int.
 */
class BottomSheetSnippetConfig(
    private val adapter: UniversalAdapter,
    private val bottomSheet: PaymentOptionsBottomSheet
) : SnippetHelper.DecorationProvider {
    /**
     * The colour is resolved only while the bottom sheet has a context; with no context, no item,
     * or an item that is not a BackgroundColorHolder, the result is null.
     */
    override fun getBgColor(position: Int): Int? {
        val data =
            AndroidUtils.getOrNull(position, adapter.items)
        val base = (data as? BackgroundColorHolder)?.bgColor
        // V3ImageTextSnippetType6Data items get no background colour
        val colorData = when (data) {
            is V3ImageTextSnippetType6Data -> null
            else -> base
        }

        return colorData?.let {
            bottomSheet.context?.let { context ->
                (ViewUtils2.getColorFromData(context, it))
            }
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
     * Null when there is no item at the position or it is not a CornerRadiusHolder, and the bottom
     * radius below works the same way.
     */
    override fun getTopRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(position, adapter.items) as? CornerRadiusHolder)?.topRadius
    }

    override fun getBottomRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(position, adapter.items) as? CornerRadiusHolder)?.bottomRadius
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
