package payments.zomato.paymentkit.banksv2

import androidx.recyclerview.widget.GridLayoutManager
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.banksv2.recyclerview.BankViewItem

/** The bank list's grid has five spans: a logo tile takes one, every other row the whole width. */
class BankOptionsSpanSizeLookup(private val adapter: BankOptionsAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.currentList.getOrNull(position) is BankViewItem.BankImageOptionItem) 1 else 5
}
