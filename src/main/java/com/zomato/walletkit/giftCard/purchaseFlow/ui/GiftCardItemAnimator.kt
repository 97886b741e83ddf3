package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * DefaultItemAnimator that always returns true for the given view holder.
 * */
class GiftCardItemAnimator : DefaultItemAnimator(){
    /**
     * Returning true for every holder applies the same answer to all view holders.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
