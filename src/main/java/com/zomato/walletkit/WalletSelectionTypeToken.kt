package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData

/**
 * The data of "open_wallet_selection_bottomsheet" and "money_selection", for Gson.
 */
class WalletSelectionTypeToken : TypeToken<MoneySelectionBottomSheetData?>()
