package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData

/**
 * The data of "open_generic_form_bottom_sheet" and "open_auto_add_money_bottom_sheet", for Gson.
 */
class WalletFormBottomSheetTypeToken : TypeToken<GenericFormBottomSheetData?>()
