package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData

/**
 * The data of "open_money_generic_bottom_sheet", for Gson.
 */
class MoneyGenericBottomSheetTypeToken : TypeToken<GenericFormBottomSheetData?>()
