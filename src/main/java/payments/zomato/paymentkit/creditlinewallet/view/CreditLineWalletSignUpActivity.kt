/*
 * Shows the credit-line wallet sign-up page. It binds the views, builds a CreditLineRepository
 * over the configured payment service and a CreditLineWalletViewModel that holds it, starts the
 * credit-line fetch, and hands both of the view model's mapped streams to observers. Fetch results
 * flow from the callbacks through the repository's LiveData and the view model's mappers to those
 * observers.
 */
package payments.zomato.paymentkit.creditlinewallet.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.dining.zomatoPayV3.view.CartActionObserver
import com.zomato.dining.zomatoPayV3.view.CartStateObserver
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
    lateinit var gracePeriodMessageText: ZTextView
    // The page's top, tinted once the credit line has loaded
    var headerView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_credit_line_wallet_sign_up_activity)

        creditLimitAmountText = findViewById(R.id.credit_limit_amount)
        firstIconText = findViewById(R.id.first_icon_text)
        noContentView = findViewById(R.id.no_content_view)
        signUpButton = findViewById(R.id.sign_up_button)
        gracePeriodMessageText = findViewById(R.id.grace_period_message)
        headerView = findViewById(R.id.header_container)

        val repository = CreditLineRepository(PaymentKitConfig.paymentMethodsService)

        // The factory lambda runs only when the provider has no stored view model for this
        // activity. After a configuration change the existing view model keeps its first
        // repository, and the repository built above goes unused.
        val viewModel = ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CreditLineWalletViewModel(
                    repository,
                    resources
                )
            }
        ).get(CreditLineWalletViewModel::class.java)

        // This runs on every onCreate, so a recreated activity fetches again and posts loading
        // first.
        viewModel.loadCreditLine()

        // Retrying from the no-content view repeats the same fetch through the view model.
        noContentView.setActionClickListener {
            viewModel.loadCreditLine()
        }

        signUpButton.setOnClickListener {

        }

        // The page's state (loaded, error, loading) and the sign-up's (success, failure,
        // loading) go through the shared dispatchers that render them on this page.
        viewModel.mappedCreditLine.observeWithOwner(this, CartStateObserver(this, 1))
        viewModel.mappedAddWallet.observeWithOwner(this, CartActionObserver(this, 1))
    }

}
