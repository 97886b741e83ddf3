package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetData

/**
 * The data of "open_otp_bottom_sheet", for Gson.
 */
class OtpBottomSheetTypeToken : TypeToken<OtpBottomSheetData?>()
