/*
 * Applies an observed value by type: type 0 enables or disables a NativeOTPActivity's confirm
 * button from a Boolean, and any other type sets a TopUpWalletBinding's loader button text from a
 * String.
 */
package payments.zomato.paymentkit.nativeotp.view

import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.databinding.TopUpWalletBinding

class LoaderTextObserver(
    val target: Any,
    val type: Int
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val state = t as Boolean?
                target as NativeOTPActivity
                // A null state leaves the button as it is.
                state?.let {
                    target.confirmButton?.setButtonEnabled(it)
                }
            }
            else -> {
                // A null value throws here, as the cast is to a non-null String.
                val loadButtonText = t as String
                target as TopUpWalletBinding
                target.loaderButton.text = loadButtonText
            }
        }
    }

}
