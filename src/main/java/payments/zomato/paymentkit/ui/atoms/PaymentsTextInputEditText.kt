package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The text field of an expandable payment option, where a VPA or a phone number is typed. */
class PaymentsTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : TextInputEditText(context, attrs, defStyleAttr)
