/*
 * Renders an observed bank message string on the NativeOTPActivity's bank message view as
 * clickable text, with links coloured as ghost button labels and taps handled by
 * RedirectToWebviewAction.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.text.TextUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.utils.ClipUtils

class MessageTextObserver(
    val activity: NativeOTPActivity
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // Null is allowed through this cast, but any non-String value throws.
        val message = value as String?
        activity.apply {
            // A missing view, or a null or empty message, is skipped, so the view keeps whatever
            // text it had before.
            if (bankMessage != null &&
                !TextUtils.isEmpty(message)
            ) {
                bankMessage?.let { view ->
                    message?.let {
                        ClipUtils.setClickableText(
                            it,
                            view,
                            ViewUtils2.resolveColorToken(
                                this,
                                ColorToken.COLOR_BUTTON_GHOST_LABEL
                            ),
                            RedirectToWebviewAction(this)
                        )
                    }
                }
            }
        }
    }
}
