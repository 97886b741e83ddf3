/*
 * Keeps the payment kit's global config alive when an activity is recreated. saveState copies
 * PaymentKitConfig values into the instance-state Bundle, and restoreState reads the same keys
 * back to initialize the config again. Activities call saveState from onSaveInstanceState and
 * restoreState from onCreate, so the key names in the two methods must stay matched.
 */
package payments.zomato.paymentkit.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentsTracker
import payments.zomato.paymentkit.common.TokenFetcher
import payments.zomato.paymentkit.models.EnvironmentData

object ActivityStateHelper {
    fun restoreState(bundle: Bundle?, appCtx: Context, reference: WeakReference<Activity>) {
        // With no saved bundle and no country id, the config was never set up, so the activity is
        // finished. Execution still continues, and the bundle block below does nothing for null.
        if (!PaymentKitConfig.isCountryIdInitialized() && bundle == null) {
            reference.get()?.finish()
        }

        // Values stored with putString are read back with getSerializable, which works because
        // String is Serializable. The tracker and environment data use safe casts, so a missing or
        // mismatched entry becomes null instead of throwing.
        bundle?.let {
            PaymentKitConfig.initializePaymentKitWithConfigData(
                    it.getSerializable("token_fetcher_impl") as TokenFetcher,
                    it.getSerializable("country_id") as String,
                    it.getSerializable("access_token") as String,
                    it.getSerializable("service_type") as String,
                    it.getSerializable("tracker_impl") as? PaymentsTracker,
                    it.getSerializable("environment_data") as? EnvironmentData,
                    appCtx,
                    it.getSerializable("company_id") as String,
                    amazonPayMerchantId = it.getString("amazon_pay_merchant_id"),
                    shouldUseGpayIsReadyToPay = it.getBoolean("should_use_gpay_is_ready_to_pay")
            )
        }
    }

    /**
     * Every key written here must match a key read in restoreState. A renamed key makes that read
     * fail or come back null after recreation.
     */
    fun saveState(outState: Bundle) {
        outState.putString("country_id", PaymentKitConfig.globalCountryId)
        outState.putString("company_id", PaymentKitConfig.globalCompanyId)
        outState.putString("access_token", PaymentKitConfig.globalAccessToken)
        outState.putString("service_type", PaymentKitConfig.globalServiceType)
        outState.putString("amazon_pay_merchant_id", PaymentKitConfig.instrumentId)

        outState.putSerializable("tracker_impl", PaymentKitConfig.tracker)
        outState.putSerializable("token_fetcher_impl", PaymentKitConfig.globalAccessTokenFetcher)
        outState.putSerializable("environment_data", PaymentKitConfig.environmentData)
        outState.putSerializable("should_use_gpay_is_ready_to_pay", PaymentKitConfig.clientFlag)
    }
}
