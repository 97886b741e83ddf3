/*
 * Applies observed data by type. Type 0 fills the NativeOTPActivity's message, button labels, bank
 * name, logo and page title from a NativeOTPUiState, and a null state changes nothing. Any other
 * type builds a retry result intent from a PaymentPageResultData and passes it to the
 * RetryV2BottomSheetFragment's view model. When the fragment and its activity are still usable, it
 * also returns that intent as RESULT_OK and finishes. A null PaymentPageResultData still produces
 * an intent, with its two payload extras set to null.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import com.zomato.lifecycle.Observer2
import com.zomato.zimageloader.ZImageLoader
import payments.zomato.paymentkit.actions.PaymentPageResultData
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPUiState
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class ScreenDataObserver(
    val target: Any,
    val type: Int
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val screenData = t as NativeOTPUiState?
                val target = target as NativeOTPActivity
                screenData?.let {
                    target.messageText?.run {
                        // On API 24 and above the message is parsed with the legacy HTML mode
                        // flag; older versions use the single-argument fromHtml.
                        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(it.message, Html.FROM_HTML_MODE_LEGACY)

                        } else {
                            Html.fromHtml(it.message)
                        }
                    }
                    target.confirmButton?.text = it.buttonText

                    target.resendButton?.text = it.resendText

                    target.bankNameText?.text = it.bankName

                    ZImageLoader.loadImageSimple(
                        target.bankLogo,
                        null,
                        it.imageUrl,
                        null
                    )
                    // The title is set last, after all the views are filled.
                    target.setPageTitle(it.title)
                }
            }
            else -> {
                val paymentPageResultData = t as PaymentPageResultData?
                val target = target as RetryV2BottomSheetFragment
                val resultIntent = Intent().apply {
                    putExtra(
                        "payment_page_result_data",
                        paymentPageResultData?.data
                    )
                    putExtra(
                        "payment_page_result_trigger_action_data",
                        paymentPageResultData?.triggerAction
                    )
                    // The status is always retry here, and should_not_proceed_to_payment takes the
                    // view model's isRetryEnabled result.
                    putExtra("status", "retry")
                    putExtra("should_not_proceed_to_payment", target.viewModel?.isRetryEnabled())
                }
                // The view model gets the intent even when the activity can no longer be finished.
                target.viewModel?.handleNewIntent(resultIntent)
                (target.takeIf { it.isAdded })?.let { fragment ->
                    fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        // Reached only when the fragment is added and its activity is neither
                        // finishing nor destroyed, so a late emission after teardown only reaches
                        // the view model.
                        activity.finish()
                    }
                }
            }
        }
    }

}
