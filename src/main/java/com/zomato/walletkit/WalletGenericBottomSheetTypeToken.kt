package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * The data of "open_generic_bottom_sheet", for Gson.
 */
class WalletGenericBottomSheetTypeToken : TypeToken<GenericBottomSheetData?>()
