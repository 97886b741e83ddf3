/*
 * Adds the transaction tabs section to the gift card balance list when tab data arrives. The tabs
 * row is appended at once. The first tab's content follows in a callback given to
 * setOnLayoutListener, as that tab's transactions or as an empty-state snippet built from
 * tabsEmptyStateData. A null value changes nothing.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.setOnLayoutListener
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData

class TransactionTabsObserver(private val fragment: GiftCardBalanceFragment) :
    Observer2<TransactionTabsData?> {

    override fun onChanged(value: TransactionTabsData?) {
        value?.run {
            // The !! throws NullPointerException if the fragment has no adapter when data arrives.
            fragment.adapter?.insertItem(fragment.adapter?.items?.size!!, value)
            fragment.recyclerView?.setOnLayoutListener {
                // The first category is the default tab; a null or empty categories list leads to
                // the empty-state snippet.
                val defaultTab = transactionCategoriesData?.getOrNull(0)
                if (defaultTab == null) {
                    fragment.adapter?.let { adapter ->
                        val empty =
                            GiftCardBalanceFragment.createEmptyStateSnippet(
                                fragment,
                                tabsEmptyStateData
                            )
                        adapter.insertItem(adapter.items.size, empty)
                    }
                } else {
                    val transactionList = defaultTab.transactionsList
                    // A non-null but empty list still takes this branch and appends nothing.
                    if (transactionList != null && fragment.adapter != null) {
                        fragment.adapter?.insertAll(
                            fragment.adapter?.items?.size!!,
                            transactionList
                        )
                    } else {
                        fragment.adapter?.let { adapter ->
                            val empty =
                                GiftCardBalanceFragment.createEmptyStateSnippet(
                                    fragment,
                                    tabsEmptyStateData
                                )
                            adapter.insertItem(
                                adapter.items.size,
                                empty
                            )
                        }
                    }
                }
            }
        }
    }
}
