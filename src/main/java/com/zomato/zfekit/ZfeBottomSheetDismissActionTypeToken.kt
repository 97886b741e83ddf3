package com.zomato.zfekit

import com.google.gson.reflect.TypeToken
import com.zomato.zfekit.zfe.ZfeBottomSheetDismissData

/**
 * The data of "zfe_bottom_sheet_dismiss_action", for Gson.
 */
class ZfeBottomSheetDismissActionTypeToken : TypeToken<ZfeBottomSheetDismissData?>()
