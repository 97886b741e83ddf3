/*
 * Reacts to an observed value by type. Type 0 reads a Boolean and shows or hides the
 * NativeOTPActivity's bank message. Any other type resolves a ColorData into a colour and paints
 * the RetryV2BottomSheetFragment's data container with it.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class VisibilityObserver(
    val target: Any,
    val type: Int
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null value throws, since the cast is to a non-null Boolean.
                val shouldShowCTA = t as Boolean
                target as NativeOTPActivity
                if (shouldShowCTA) {
                    target.bankMessage?.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the message's space, so the layout does not shift when it
                    // toggles.
                    target.bankMessage?.visibility = View.INVISIBLE
                }
            }
            else -> {
                val bgColorData = t as ColorData
                target as RetryV2BottomSheetFragment
                // The colour is resolved with the recycler view's context, so nothing changes if
                // the recycler view is null or resolveColor returns null.
                target.recyclerView?.context?.let { context ->
                    ViewUtils2.resolveColor(context, bgColorData)?.let { color ->
                        target.dataContainer?.setBackgroundColor(color)
                    }
                }
            }
        }
    }

}
