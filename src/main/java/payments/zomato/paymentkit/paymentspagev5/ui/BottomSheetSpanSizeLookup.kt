/*
 * Returns the bottom sheet's adapter item at a position as its span-size answer, or null while the
 * sheet has no adapter.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class BottomSheetSpanSizeLookup(private val bottomSheet: PaymentOptionsBottomSheet) :
    SpanLayoutConfigGridLayoutManager.SpanSizeProvider {
    override fun getSpanSize(position: Int): Any? {
        return bottomSheet.adapter?.getItemOrNull(position)
    }
}
