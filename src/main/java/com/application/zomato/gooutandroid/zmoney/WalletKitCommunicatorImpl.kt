package com.application.zomato.gooutandroid.zmoney

import android.app.Activity
import android.content.Intent
import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.location.LocationHelper
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallActivity
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardPromoActivityIntentModel

class WalletKitCommunicatorImpl {
    fun getLocationId(): Int {
        // A country id that is empty or not numeric falls back to 1.
        return LocationHelper.getCountryId().toIntOrNull() ?: 1
    }

    // The gift card cart sends the user's country with its requests; same source as getLocationId.
    fun getCountryId(): Int = getLocationId()

    val countryId: Int?
        @JvmName("countryIdOrNull") get() = getLocationId()

    fun logException(e: Throwable) {
        CrashLogger.logException(e)
    }

    /**
     * Opens the offer wall for the gift card cart; the picked promo comes back to the cart's
     * activity result under the cart's promo request code.
     */
    fun openGiftCardPromoActivity(activity: Activity, model: GiftCardPromoActivityIntentModel) {
        val initModel = GenericPromoInitModel(
            postBody = model.postbackParams,
            serviceType = model.serviceType,
        )
        val intent = Intent(activity, GenericOfferWallActivity::class.java)
            .putExtra("dining_promo_init_model", initModel)
        activity.startActivityForResult(intent, REQUEST_CODE_FOR_PROMOS)
    }

    companion object {
        // GiftCartViewModelImpl's REQUEST_CODE_FOR_PROMOS.
        private const val REQUEST_CODE_FOR_PROMOS = 601
    }
}
