/*
 * Builds the recharge form in code: the wallet's balance text, an amount field, a proceed button
 * and a hidden progress bar. enteredAmount is the state they share: the field's watcher keeps it
 * in step with the text, the button is enabled only while it is above zero, and the click listener
 * reads it. onCreate must fill wallet and enteredAmount from the arguments before onCreateView
 * builds the form.
 */
package payments.zomato.paymentkit.wallets

import android.app.Fragment
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * Recharges an external wallet (the "wallet" argument) by the amount the user enters, prefilled
 * from "recharge_amount". The proceed tap is handled by ExternalWalletRechargeClickListener and
 * the answer by ExternalWalletRechargeCallback.
 */
class ExternalWalletRechargeFragment : Fragment() {

    // Read by the click listener and the callback.
    @JvmField
    var wallet: ZWallet = ZWallet()
    @JvmField
    var enteredAmount: Double = 0.0

    private var proceedButton: ZButton? = null
    private var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("wallet") as? ZWallet)?.let { wallet = it }
        // getDouble gives 0.0 for a missing key, and null arguments also give 0.0, so the field
        // then starts empty.
        enteredAmount = arguments?.getDouble("recharge_amount") ?: 0.0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        ZTextView(context).also {
            it.text = wallet.balance_display
            root.addView(it)
        }
        ZTextInputField(context).also { field ->
            field.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            if (enteredAmount > 0) {
                // A Double prints with its decimal part, so 150 shows as "150.0". The watcher is
                // attached after this line, so the prefill does not trigger it.
                field.editText.setText(enteredAmount.toString())
            }
            field.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Text that doesn't parse, such as an empty field or a lone ".", counts as 0.0
                    // and disables proceed.
                    enteredAmount = s?.toString()?.toDoubleOrNull() ?: 0.0
                    proceedButton?.isEnabled = enteredAmount > 0
                }
            })
            root.addView(field)
        }
        proceedButton = ZButton(context).also {
            it.text = context.getString(R.string.proceed)
            it.isEnabled = enteredAmount > 0
            it.setOnClickListener(ExternalWalletRechargeClickListener(this))
            root.addView(it)
        }
        progressBar = ProgressBar(context).also {
            it.visibility = View.GONE
            root.addView(it)
        }
        return root
    }

    /** While a recharge is in flight the proceed button is held so it cannot be sent twice. */
    fun setLoading(loading: Boolean) {
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        // Ending the load reapplies the amount rule rather than simply enabling the button, so an
        // amount of 0.0 keeps it off.
        proceedButton?.isEnabled = !loading && enteredAmount > 0
    }
}
