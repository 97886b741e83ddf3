package com.application.edition.commons.bottomsheet.offers

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/**
 * Reads the offer details sheet's model back from its arguments with the typed getSerializable
 * of API 33, kept apart so the sheet's older-API path never links against it.
 */
object OffersBundleHelper {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun extractSheetData(bundle: Bundle): EdOfferDetailsBottomSheetData? =
        bundle.getSerializable(
            EdOfferDetailsBottomSheet.STATE_KEY_INIT_MODEL,
            EdOfferDetailsBottomSheetData::class.java
        )
}
