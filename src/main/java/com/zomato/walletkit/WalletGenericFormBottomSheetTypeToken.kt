package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData

/**
 * The data of "generic_form_bottom_sheet", for Gson.
 */
class WalletGenericFormBottomSheetTypeToken : TypeToken<GenericFormBottomSheetData?>()
