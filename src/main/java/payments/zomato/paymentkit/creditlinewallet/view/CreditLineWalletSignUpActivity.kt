package payments.zomato.paymentkit.creditlinewallet.view

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.creditlinewallet.repository.CreditLineRepository
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

class CreditLineWalletSignUpActivity : PaymentsBaseActivity() {

    lateinit var noContentView: PaymentsNoContentView
    lateinit var firstIconText: ZTextView
    lateinit var creditLimitAmountText: ZTextView
    lateinit var signUpButton: ZButtonWithLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_credit_line_wallet_sign_up_activity)

        creditLimitAmountText = findViewById(R.id.credit_limit_amount)
        firstIconText = findViewById(R.id.first_icon_text)
        noContentView = findViewById(R.id.no_content_view)
        signUpButton = findViewById(R.id.sign_up_button)

        // A new repository is built on each onCreate. The factory lambda runs only when no view
        // model exists yet, so after recreation the retained view model keeps its first
        // repository.
        val repository = CreditLineRepository(PaymentKitConfig.paymentMethodsService)

        val viewModel = ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CreditLineWalletViewModel(
                    repository,
                    resources
                )
            }
        ).get(CreditLineWalletViewModel::class.java)

        // Runs on every onCreate, including recreation, so the credit line is fetched again even
        // when the retained view model already holds data.
        viewModel.loadCreditLine()

        noContentView.setActionClickListener {
            // The no-content action retries the same fetch.
            viewModel.loadCreditLine()
        }

        signUpButton.setOnClickListener {

        }

        viewModel.mappedCreditLine.observeWithOwner(this) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> {
                    noContentView.setState(PaymentsNoContentView.State.LOADING)
                }
                Resource.Status.SUCCESS -> {
                    noContentView.setState(PaymentsNoContentView.State.NONE)
                    getToolbar()?.headerTitle = resource.data?.title?.text
                    creditLimitAmountText.text = resource.data?.price?.text
                }
                Resource.Status.ERROR -> {
                    // The lambda given with the ERROR state finishes the activity.
                    noContentView.setState(PaymentsNoContentView.State.ERROR) { finish() }
                }
            }
        }

        viewModel.mappedAddWallet.observeWithOwner(this) { action ->
            if (action != null) {
                action.message?.let {
                    Toast.makeText(
                        this,
                        it,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The message is shown before finishing. The button state is still set afterwards.
                if (action.shouldFinish) {
                    finish()
                }
                signUpButton.isEnabled = action.enableButtons
            } else {
                // A null action re-enables the button.
                signUpButton.isEnabled = true
            }
        }
    }

}
