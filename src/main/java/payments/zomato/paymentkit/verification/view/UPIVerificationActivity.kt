/*
 * Polling page for UPI payments. It reads an InitModel from the "init_model" extra and builds a
 * BankVerificationRepository from it. It creates a BankTransferVerificationViewModel over that
 * repository, observes its polling status and shows its verification message. When a cancellation
 * finishes, it returns the view model's comm model to the caller.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.views.AddressEventObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.verification.data.BankVerificationRepository
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentStatusFetcherImpl
import payments.zomato.paymentkit.verification.viewmodel.BankTransferVerificationViewModel

class UPIVerificationActivity : PaymentVerificationActivity() {

    /**
     * Registered in onCreate to receive the view model's polling status updates.
     */
    val resultObserver = AddressEventObserver(this, 3)

    /**
     * The result is always RESULT_OK, including after a user cancellation; the caller tells
     * outcomes apart through the "comm_model" extra.
     */
    override fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "comm_model",
            verificationViewModel.getCommModel()
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Read from the extras on each access and falls back to an empty string when the model is
     * missing, so tracking and cancellation still get a value.
     */
    override val trackId: String
        get() = (intent.extras?.get("init_model") as? InitModel)?.trackId ?: ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.renamedactivity_verification_payment)
        // Unlike trackId, this is a hard cast: a missing or wrong-typed extra throws here and
        // stops the page from starting.
        val inputModel = intent.extras?.get("init_model") as InitModel
        // A new repository is assigned on every onCreate, including after a rotation.
        repository = BankVerificationRepository(PaymentStatusFetcherImpl(), inputModel)
        // The factory lambda only runs when no view model exists yet for this activity, so after a
        // rotation the existing view model keeps the repository it was first given.
        verificationViewModel = ViewModelProvider(
            this,
            LambdaViewModelFactory {
                BankTransferVerificationViewModel(repository, inputModel, application.resources)
            }
        ).get(BankTransferVerificationViewModel::class.java)
        verificationViewModel.pollingStatus.observeWithOwner(this, resultObserver)
        val txt = findViewById<ZTextView>(R.id.renamedverification_loading_msg)
        txt.text = verificationViewModel.getVerificationMessage()
    }

    companion object {
        // The page reads its model back from the "init_model" extra.
        fun getIntent(context: Context, initModel: InitModel): Intent =
            Intent(context, UPIVerificationActivity::class.java).putExtra("init_model", initModel)
    }
}
