package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same when equal; the sheet rebuilds them whole. */
class MultipleEligibleDiffCallback : DiffUtil.ItemCallback<MultipleEligibleItem>() {
    override fun areItemsTheSame(oldItem: MultipleEligibleItem, newItem: MultipleEligibleItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MultipleEligibleItem, newItem: MultipleEligibleItem): Boolean = oldItem == newItem
}
