/*
 * Reacts to an observed value in one of two ways, picked by the type given at construction. Type 0
 * reads a Boolean and toggles the resend button and timer text of a NativeOTPActivity. Any other
 * type reads a PaymentOptionsUtils.ResultData, passes it to a RetryV2BottomSheetFragment's view
 * model and closes the hosting activity with RESULT_OK. Both the target and the value are cast
 * without checks, so a mismatch with the chosen branch throws.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import android.app.Activity
import android.content.Intent

class ButtonStateObserver(
    val target: Any,
    val type: Int
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val enabled = t as Boolean
                target as NativeOTPActivity
                if (enabled) {
                    target.resendButton?.setTextColor(
                        ThemeUtils.getColorFromAttr(
                            R.attr.color_button_ghost_label,
                            target
                        )
                    )
                } else {
                    target.resendButton?.setTextColor(
                        ViewUtils2.resolveColorToken(
                            target,
                            ColorToken.COLOR_TEXT_QUATERNARY
                        )
                    )
                }
                target.resendButton?.isEnabled = enabled
                // The timer text shows only while resending is disabled, so true hides it and
                // false shows it.
                target.timeText?.visibility = if (enabled) View.GONE else View.VISIBLE
            }
            else -> {
                val resultData = t as PaymentOptionsUtils.ResultData
                target as RetryV2BottomSheetFragment
                val resultIntent = Intent()
                // The payment method string is the extra key and its data is the value, so the
                // intent carries that one method.
                resultIntent.putExtra(resultData.paymentMethod, resultData.paymentMethodData)
                target.viewModel?.handleNewIntent(resultIntent)
                // The view model gets the intent first; the result and finish steps are skipped if
                // the fragment has no activity.
                target.activity?.setResult(Activity.RESULT_OK, resultIntent)
                target.activity?.finish()
            }
        }
    }

}
