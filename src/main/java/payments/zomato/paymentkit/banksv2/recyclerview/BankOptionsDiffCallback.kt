package payments.zomato.paymentkit.banksv2.recyclerview

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same item when they are of one kind and carry the same id. */
class BankOptionsDiffCallback : DiffUtil.ItemCallback<BankViewItem>() {

    override fun areItemsTheSame(oldItem: BankViewItem, newItem: BankViewItem): Boolean = when {
        oldItem is BankViewItem.HeaderItem && newItem is BankViewItem.HeaderItem -> oldItem.header.id == newItem.header.id
        oldItem is BankViewItem.DividerItem && newItem is BankViewItem.DividerItem -> oldItem.divider.id == newItem.divider.id
        oldItem is BankViewItem.BankOptionItem && newItem is BankViewItem.BankOptionItem -> oldItem.option.id == newItem.option.id
        oldItem is BankViewItem.BankImageOptionItem && newItem is BankViewItem.BankImageOptionItem -> oldItem.data.id == newItem.data.id
        else -> false
    }

    // PaymentOption and the tile data are not data classes, so their contents are compared by instance.
    override fun areContentsTheSame(oldItem: BankViewItem, newItem: BankViewItem): Boolean = oldItem == newItem
}
