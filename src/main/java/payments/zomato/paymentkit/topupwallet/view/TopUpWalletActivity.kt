/*
 * Hosts the wallet top-up screen and switches the payments network config to the "RECHARGE"
 * service type while the screen is open. onCreate reads the wallet and minimum amount from the
 * intent extras and builds the repository and view model. It then binds the layout and registers
 * observers on the view model's LiveData. Results from launched screens, told apart by request
 * codes 1 to 3, drive the view model: choosing an instrument, submitting the recharge, then
 * completing it or reporting failure. Leaving by back press or onTopUpSuccess restores the global
 * service-type config.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericformbottomsheet.TopUpWalletPaymentObserver
import com.zomato.android.zcommons.genericformbottomsheet.TopUpWalletRequestObserver
import com.zomato.android.zcommons.referralScratchCard.ResourceObserver
import com.zomato.android.zcommons.referralScratchCard.SwitchingObserver
import com.zomato.library.locations.address.bottomsheet.CallbackObserver
import com.zomato.library.locations.address.v2.views.LocationMapObserver
import com.zomato.library.locations.address.v2.views.ViewStateObserver2
import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.databinding.TopUpWalletBinding
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.nativeotp.view.LoaderTextObserver
import payments.zomato.paymentkit.network.PaymentsConfig
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils
import payments.zomato.paymentkit.paymentszomato.utils.PaymentSdkClient
import payments.zomato.paymentkit.topupwallet.repository.TopUpWalletRepository
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import payments.zomato.paymentkit.wallets.ZWallet

class TopUpWalletActivity : PaymentsBaseActivity() {

    lateinit var viewModel: TopUpWalletViewModel
    lateinit var paymentsFunctions: PaymentSdkClient
    lateinit var paymentInstrument: PaymentInstrument
    /**
     * Set in onCreate only from the saved-state bundle and written back by onSaveInstanceState;
     * request code 3 reads it.
     */
    lateinit var orderId: String

    companion object {
        /**
         * Minimum recharge amount used when the launching intent has no "recharge_amount" extra.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Rebuilds the payments config with PaymentKitConfig.globalServiceType, undoing the "RECHARGE"
     * config set in onCreate.
     */
    fun initializeNetwork() {
        PaymentsConfig.createMinimal(
            PaymentKitConfig.globalServiceType,
            PaymentKitConfig.globalCountryId,
            PaymentKitConfig.globalAccessToken,
            PaymentKitConfig.globalAccessTokenFetcher,
            ParamUtils.getNetworkConfig(PaymentKitConfig.environmentData),
            PaymentKitConfig.getDeviceUid(applicationContext),
            PaymentKitConfig.globalCompanyId,
            packageName
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes other than 1 to 3 do nothing; for codes 1 and 2 a non-OK result is ignored, while
        // code 3 reports failure.
        when (requestCode) {
            // A payment method was picked
            1 -> if (resultCode == RESULT_OK) {
                // A RESULT_OK reply must carry data, since the non-null assertion throws on null.
                // The parsed instrument goes to the view model, not to the paymentInstrument
                // field.
                val paymentInstrument = paymentsFunctions.parsePaymentInstrument(data!!)
                viewModel.selectInstrument(paymentInstrument)
            }
            // Step before the recharge finished
            2 -> if (resultCode == RESULT_OK) {
                viewModel.submitRecharge()
            }
            // Step after the recharge finished
            3 -> {
                if (resultCode == RESULT_OK) {
                    // orderId is lateinit and is set only from restored state, so it must have
                    // been restored by the time this runs.
                    viewModel.completeRecharge(orderId)
                } else {
                    viewModel.showPaymentSetupFailure()
                }
            }
        }
    }

    // A finished top-up closes the page; like a back press, the network goes back from "RECHARGE"
    // to the global service type first.
    fun onTopUpSuccess() {
        initializeNetwork()
    }

    override fun onBackPressed() {
        // The reset runs before super, so the global config is in place before the activity
        // finishes.
        initializeNetwork()
        super.onBackPressed()
    }

    override fun onCreate(intent: Bundle?) {
        super.onCreate(intent)

        setContentView(R.layout.payments_activity_top_up_wallet)

        setPageTitle(application.resources.getString(R.string.renamedrecharge_wallet))

        // This bundle is the saved instance state and is null on a fresh launch, so both fields
        // come back only from what onSaveInstanceState stored.
        if (intent != null) {
            if (intent.containsKey("order_id")) {
                orderId = intent.getString("order_id") as String
            }
            if (intent.containsKey("payment_instrument")) {
                paymentInstrument =
                    intent.getSerializable("payment_instrument") as PaymentInstrument
            }
        }

        // This client is bound to the "RECHARGE" service type; onActivityResult uses it to parse
        // the chosen instrument.
        paymentsFunctions = PaymentSdkClient(
            applicationContext,
            "RECHARGE",
            PaymentKitConfig.globalCountryId,
            PaymentKitConfig.globalAccessToken,
            PaymentKitConfig.globalAccessTokenFetcher,
            PaymentKitConfig.tracker,
            PaymentKitConfig.environmentData,
            companyId = PaymentKitConfig.globalCompanyId
        )

        // The arguments match initializeNetwork except the service type, which stays "RECHARGE"
        // until the screen is left.
        PaymentsConfig.createMinimal(
            "RECHARGE",
            PaymentKitConfig.globalCountryId,
            PaymentKitConfig.globalAccessToken,
            PaymentKitConfig.globalAccessTokenFetcher,
            ParamUtils.getNetworkConfig(PaymentKitConfig.environmentData),
            PaymentKitConfig.getDeviceUid(applicationContext),
            PaymentKitConfig.globalCompanyId,
            packageName
        )

        val binding = TopUpWalletBinding.bind(findViewById(R.id.container))
        binding.setLifecycleOwner(this)
        // The submit button starts disabled, and its clicks are forwarded to the view model.
        binding.loaderButton?.setButtonEnabled(false)
        binding.loaderButton.setOnClickListener {
            viewModel.submitButtonClicked()
        }

        val repository =
            TopUpWalletRepository(PaymentKitConfig.paymentMethodsService)

        val extras = getIntent().getExtras()
        // The launching intent must carry a ZWallet under "wallet"; if extras or the value is
        // missing, the cast to the non-null type throws.
        val wallet = extras?.getSerializable("wallet") as ZWallet
        // The amount is rounded up to a whole number: 149.2 becomes 150 and 150.0 stays 150.
        // Without the extra, the minimum is DEFAULT_CODE, which is 0.
        val minRechargeAmount = if (extras != null && extras.containsKey("recharge_amount")) {
            Math.ceil(extras.getDouble("recharge_amount")).toInt()
        } else {
            DEFAULT_CODE
        }

        // The factory lambda runs only when no TopUpWalletViewModel exists for this activity yet.
        // After a configuration change the kept view model is returned, and the repository built
        // above goes unused.
        viewModel = ViewModelProvider(
            this, LambdaViewModelFactory {
                TopUpWalletViewModel(
                    repository,
                    wallet,
                    application.resources,
                    minRechargeAmount
                )
            }
        ).get(TopUpWalletViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.amountError.observeWithOwner(this, CallbackObserver(this, 1))
        viewModel.isAmountInputEnabled.observeWithOwner(this, TopUpWalletPaymentObserver(this, 5))
        viewModel.selectedInstrument.observeWithOwner(this, ResourceObserver(this, 1))
        viewModel.isLoadingInstruments.observeWithOwner(this, TopUpWalletRequestObserver(this, 5))
        viewModel.isSourceSelected.observeWithOwner(this, PreOrderPaymentObserver(binding, this))
        viewModel.rechargeError.observeWithOwner(this, OrderIdObserver(binding, this))
        viewModel.addSourcesStatus.observeWithOwner(this, ViewStateObserver2(this, 2))
        viewModel.submitEnabledLive.observeWithOwner(this, SwitchingObserver(binding, 3))
        viewModel.addSourcesLabel.observeWithOwner(this, LocationMapObserver(binding, 2))
        viewModel.submitButtonText.observeWithOwner(this, LoaderTextObserver(binding, 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both fields are lateinit and may be unset, so reading either one without this check
        // would throw UninitializedPropertyAccessException.
        if (::orderId.isInitialized) {
            outState.putString("order_id", orderId)
        }
        if (::paymentInstrument.isInitialized) {
            outState.putSerializable("payment_instrument", paymentInstrument)
        }
        super.onSaveInstanceState(outState)
    }
}
