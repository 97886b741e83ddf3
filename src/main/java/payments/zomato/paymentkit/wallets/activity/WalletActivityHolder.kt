package payments.zomato.paymentkit.wallets.activity

import payments.zomato.paymentkit.wallets.viewmodel.WalletHistoryViewModel

/** Gives the history view model the page it fills in; both its callbacks read [activity]. */
class WalletActivityHolder(@JvmField val activity: WalletActivity) : WalletHistoryViewModel.WalletHistoryListener
