package payments.zomato.paymentkit.wallets.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData
import payments.zomato.paymentkit.wallets.ZTransaction
import payments.zomato.paymentkit.wallets.ZWallet
import payments.zomato.paymentkit.wallets.activity.WalletActivity
import payments.zomato.paymentkit.wallets.model.BalanceData
import payments.zomato.paymentkit.wallets.viewholder.WalletHistoryViewHolder

/**
 * The credits history list: the credits balance on top (view type 3), then one row per
 * transaction, and a loader row (type 5) while more pages are on the way. The page's view model
 * and scroll listener edit [items] directly and rebuild it from [buildItems].
 */
class WalletHistoryAdapter(
    private val activity: WalletActivity,
    @JvmField val transactions: ArrayList<ZTransaction>?,
    hasMore: Boolean,
    private val wallet: ZWallet?,
    // Kept for the referral row, whose content the history answer does not carry.
    @JvmField val canApplyReferralPromo: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: ArrayList<CustomRecyclerViewData>? = ArrayList(buildItems())

    init {
        // The view model removes this trailing loader again when the next page arrives.
        if (hasMore) items?.add(CustomRecyclerViewData(TYPE_LOADER))
    }

    /** A history row: one transaction under its view type. */
    class TransactionData(val transaction: ZTransaction) : CustomRecyclerViewData(TYPE_TRANSACTION)

    /** The rows for the wallet and every transaction loaded so far, without a loader. */
    fun buildItems(): List<CustomRecyclerViewData> {
        val rows = ArrayList<CustomRecyclerViewData>()
        wallet?.balance_display?.let { rows.add(BalanceData(it)) }
        transactions?.forEach { rows.add(TransactionData(it)) }
        return rows
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = items?.get(position)?.type ?: TYPE_TRANSACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_TRANSACTION -> WalletHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.renamedwallet_history_item, parent, false)
        )
        TYPE_LOADER -> PlainHolder(ProgressBar(parent.context))
        else -> PlainHolder(TextView(parent.context).apply { gravity = Gravity.CENTER })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items?.get(position) ?: return
        when {
            row is TransactionData && holder is WalletHistoryViewHolder -> {
                WalletHistoryViewHolder.setTextOrHide(holder.descriptionView, row.transaction.description)
                WalletHistoryViewHolder.setTextOrHide(holder.dateView, row.transaction.date)
                WalletHistoryViewHolder.setTextOrHide(holder.amountView, row.transaction.amountDisplay)
                // The last row of the list has no line under it.
                holder.separatorView.visibility = if (position == itemCount - 1) android.view.View.GONE else android.view.View.VISIBLE
            }
            row is BalanceData -> (holder.itemView as? TextView)?.text = row.balance
        }
    }

    private class PlainHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        const val TYPE_TRANSACTION = 2
        const val TYPE_LOADER = 5
    }
}
