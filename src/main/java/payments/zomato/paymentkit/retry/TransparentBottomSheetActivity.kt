/*
 * Shows a bottom sheet fragment over a transparent activity, choosing which one from the
 * "page_type" intent extra and building its "init_model" argument from the "page_data" bundle. A
 * sheet is created only on first launch, because after recreation the fragment manager restores
 * it. Each sheet is shown under its simple class name as tag. onActivityResult looks the sheets up
 * by those same tags and forwards results to them, checking the payment options sheet first.
 */
package payments.zomato.paymentkit.retry

import android.content.Intent
import android.os.Bundle

import payments.zomato.paymentkit.base.BaseTransparentActivity
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.retryv2.data.RetryV2InitModel
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class TransparentBottomSheetActivity : BaseTransparentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The as? cast turns a missing or non-Bundle value into null, which skips the retry case
        // silently and makes the options case throw.
        val pageData = this.intent.extras?.get("page_data") as? Bundle
        val pageType = this.intent.extras?.getString("page_type")

        // Skipped when restoring from saved state, since the fragment manager re-adds the sheet
        // and showing it again would stack a second copy.
        if (savedInstanceState == null) {
            // Any other or missing page type shows nothing, leaving only the transparent activity.
            when (pageType) {
                "retry_page_type" -> pageData?.let { data ->

                    val retryFragment = RetryV2BottomSheetFragment()
                    // Every field here is optional. Missing keys or wrong types give null, and the
                    // fallback flag defaults to false.
                    retryFragment.arguments = Bundle().apply {
                        putSerializable(
                            "init_model",
                            RetryV2InitModel(
                                paymentMethodRequest = data.getSerializable("payment_method_request") as? PaymentMethodRequest,
                                paymentInstrument = data.getSerializable("payment_instrument") as? PaymentInstrument,
                                orderMessage = data.getString("message"),
                                trackId = data.getString("track_id"),
                                flowType = data.getString("flow_type"),
                                orderId = data.getString("order_id"),
                                isFallbackPaymentMethod = data.getBoolean("is_fallback_payment_method")
                            )
                        )
                    }
                    // The tag must match the lookup in onActivityResult, or results would not
                    // reach this sheet.
                    retryFragment.show(
                        this.supportFragmentManager,
                        RetryV2BottomSheetFragment::class.java.simpleName
                    )
                }

                "payment_options_bottomsheet_page_type" -> {

                    // Unlike the retry case, both the request and the endpoint are required. A
                    // missing one throws and ends the activity.
                    val paymentMethodRequest =
                        pageData?.getSerializable("payment_method_request") as? PaymentMethodRequest
                            ?: throw RuntimeException("[CRASH] payment methods request not present")
                    val endpoint = pageData?.getString("endpoint")
                        ?: throw RuntimeException("[CRASH] payment methods request not present")
                    val optionsFragment = PaymentOptionsBottomSheet()
                    optionsFragment.arguments = Bundle().apply {
                        putSerializable(
                            "init_model",
                            PaymentOptionsInitModel(
                                pageType = PaymentOptionsPageType.BOTTOMSHEET,
                                paymentMethodRequest = paymentMethodRequest,
                                endpoint = endpoint
                            )
                        )
                    }
                    optionsFragment.show(
                        this.supportFragmentManager,
                        PaymentOptionsBottomSheet::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If a PaymentOptionsBottomSheet is found by its tag, only it gets the result. Otherwise
        // the retry sheet is tried, and if neither is present the result is dropped.
        when (val bottomSheet = supportFragmentManager.findFragmentByTag(PaymentOptionsBottomSheet::class.java.simpleName)) {
            is PaymentOptionsBottomSheet -> {
                bottomSheet.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                val retryBottomSheetFragment = supportFragmentManager.findFragmentByTag(
                    RetryV2BottomSheetFragment::class.java.simpleName
                )
                (retryBottomSheetFragment as? RetryV2BottomSheetFragment)?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }
}
