package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same when equal; the sheet rebuilds them whole. */
class NoneEligibleDiffCallback : DiffUtil.ItemCallback<NoneEligibleItem>() {
    override fun areItemsTheSame(oldItem: NoneEligibleItem, newItem: NoneEligibleItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: NoneEligibleItem, newItem: NoneEligibleItem): Boolean = oldItem == newItem
}
