/*
 * Shows a RecyclerView list of multi-eligible payment items by giving each item subtype a view
 * type number, creating the matching view holder and binding the item's data to it.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must share the same 1–4 mapping,
 * because binding casts each item by its holder's class. MultipleEligibleDiffCallback compares old
 * and new lists on each submitted update. Row listeners come from the fragment's listener
 * provider.
 */
package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDividerViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder

class MultipleEligibleAdapter(val listener: MultipleEligibleFragment.ListenerProvider) : ListAdapter<MultipleEligibleItem, RecyclerView.ViewHolder>(MultipleEligibleDiffCallback()) {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these four branches cover every
        // MultipleEligibleItem subtype; a new subtype needs a number here and a case in both
        // methods below.
        return when(getItem(position)) {
            is MultipleEligibleItem.PaymentOptionItem -> 1
            is MultipleEligibleItem.DividerItem -> 2
            is MultipleEligibleItem.TextHeaderItem -> 3
            is MultipleEligibleItem.ExpandedPaymentOptionItem -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the cast: view type 3 builds a TextHeaderViewHolder, so its
        // item must be a TextHeaderItem, or the cast throws ClassCastException.
        when(holder) {
            is PaymentOptionViewHolder -> {
                val item = getItem(position) as MultipleEligibleItem.PaymentOptionItem
                holder.bind(item.data, listener.paymentOptionListener)
            }
            is SectionDividerViewHolder -> {
                val item = getItem(position) as MultipleEligibleItem.DividerItem
                holder.bind(item.data)
            }
            is TextHeaderViewHolder -> {
                val item = getItem(position) as MultipleEligibleItem.TextHeaderItem
                holder.bind(item.data, null)
            }
            is ExpandablePaymentOptionViewHolder -> {
                val item = getItem(position) as MultipleEligibleItem.ExpandedPaymentOptionItem
                holder.bind(item.data, listener.expandableOptionListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match getItemViewType; any other value throws.
        return when(viewType) {
            1 -> PaymentOptionViewHolder.create(parent)
            2 -> SectionDividerViewHolder.create(parent)
            3 -> TextHeaderViewHolder.create(parent)
            4 -> ExpandablePaymentOptionViewHolder.create(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    }
}
