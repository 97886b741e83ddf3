package payments.zomato.paymentkit.banksv2

import android.view.View
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder

class PaymentOptionClickListener(private val activity: BankOptionsActivity) :
    PaymentOptionViewHolder.PaymentOptionListener {

    // A bank row's tap reaches here (its action text shows only for tokenisation info), so it selects the bank too.
    override fun onItemClick(view: View, item: PaymentOption) = onActionClick(item)

    override fun onItemLongClick(view: View, item: PaymentOption) {
    }

    /**
     * Options whose optionObject is not a ZBank are ignored.
     */
    override fun onActionClick(item: PaymentOption) {
        val zBank = item.optionObject as? ZBank
        zBank?.let {
            activity.viewModel.selectBank(it)
        }
    }
}
