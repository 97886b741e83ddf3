/*
 * Adds change reporting to the boxed digit field. A TextWatcher registered at construction sends
 * the text of every edit to OtpListener.onOtpUpdated. It also calls onOtpEntered whenever the
 * text's length equals maxLength. setMaxLength sets maxLength and the parent's box count and
 * length filter together. Edits made before setOtpListener is called are not reported to anyone.
 */
package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

/**
 * A boxed code field (the card CVV) that reports every change to its OtpListener, and the whole
 * code once all maxLength digits are in.
 */
class PaymentsOtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : PaymentsOtpEditTextBox(context, attrs, defStyleAttr) {

    interface OtpListener {
        fun onOtpUpdated(otp: String?)

        fun onOtpEntered(text: String)
    }

    private var otpListener: OtpListener? = null
    /**
     * Starts at the parent's count, which is 6 unless set otherwise.
     */
    private var maxLength: Int = getNumItems()

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString()
                otpListener?.onOtpUpdated(code)
                // This fires on each edit that ends at full length, so deleting and retyping the
                // last digit reports the code again.
                if (code != null && code.length == maxLength) otpListener?.onOtpEntered(code)
            }
        })
    }

    fun setOtpListener(listener: OtpListener?) {
        otpListener = listener
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        setNumItems(maxLength)
    }
}
