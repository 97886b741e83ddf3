/*
 * Callbacks a fragment implements to hear of back-stack changes reaching it.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

interface BackStackAwareFragment {
    fun onBecameTop()
    fun onStackChanged()
}
