/*
 * Displays NoneEligibleItem models in a RecyclerView. Each item subtype maps to an integer view
 * type, then to a view holder created for that type, and then to a bind call that passes the
 * item's data. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same
 * three constants, because binding casts the item according to the holder's class. ListAdapter
 * compares submitted lists through NoneEligibleDiffCallback, and listeners are requested from the
 * provider on every bind.
 */
package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDividerViewHolder

class NoneEligibleAdapter(private val listener: NoneEligibleFragment.ListenerProvider) :
    ListAdapter<NoneEligibleItem, RecyclerView.ViewHolder>(NoneEligibleDiffCallback()) {
    /**
     * The view-type constants link getItemViewType to onCreateViewHolder, so each value must stay
     * unique and have a branch in both methods.
     */
    companion object {
        const val VIEW_TYPE_PAYMENT_OPTION_ITEM = 1
        const val VIEW_TYPE_DIVIDER_ITEM = 2
        const val VIEW_TYPE_EXPANDABLE_PAYMENT_OPTION_ITEM = 3
    }

    override fun getItemViewType(position: Int): Int {
        // The when is an expression with no else branch, so every NoneEligibleItem subtype needs a
        // branch here before the code compiles.
        return when (getItem(position)) {
            is NoneEligibleItem.PaymentOptionItem -> VIEW_TYPE_PAYMENT_OPTION_ITEM
            is NoneEligibleItem.DividerItem -> VIEW_TYPE_DIVIDER_ITEM
            is NoneEligibleItem.ExpandadedPaymentOptionItem -> VIEW_TYPE_EXPANDABLE_PAYMENT_OPTION_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast in each branch assumes the holder was created for this position's view type; if
        // the two disagree, the cast throws ClassCastException.
        when (holder) {
            is PaymentOptionViewHolder -> {
                val paymentOption = getItem(position) as NoneEligibleItem.PaymentOptionItem
                // The payment option listener is fetched from the provider on each bind instead of
                // being cached in the adapter.
                holder.bind(paymentOption.data, listener.getPaymentOptionListener())
            }
            is SectionDividerViewHolder -> {
                val dividerItem = getItem(position) as NoneEligibleItem.DividerItem
                holder.bind(dividerItem.data)
            }
            is ExpandablePaymentOptionViewHolder -> {
                val expandablePaymentOption = getItem(position) as NoneEligibleItem.ExpandadedPaymentOptionItem
                holder.bind(expandablePaymentOption.data, listener.getExpandableOptionListener())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PAYMENT_OPTION_ITEM -> PaymentOptionViewHolder.create(parent)
            VIEW_TYPE_DIVIDER_ITEM -> SectionDividerViewHolder.create(parent)
            VIEW_TYPE_EXPANDABLE_PAYMENT_OPTION_ITEM -> {
                // Only the expandable holder is inflated here, with attachToRoot false because
                // RecyclerView attaches the view itself.
                val inflater = LayoutInflater.from(parent.context)
                ExpandablePaymentOptionViewHolder(
                    inflater.inflate(
                        R.layout.payments_expandable_payment_option_item,
                        parent,
                        false
                    )
                )
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
}
