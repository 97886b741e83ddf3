/*
 * Hosts bank-transfer payment verification: onCreate turns the BankVerificationIM passed in the
 * intent into a BankVerificationRepository, builds a PaymentVerificationViewModel on it, and
 * stacks two fragments, the transfer details above a web page of instructions. The details
 * fragment calls back through ActivityCommunicator to reach the repository, raise the
 * back-confirmation flag and reveal the instructions. The view model's showBackConfirmation flag
 * is state shared by enableBackConfirmation and onBackPressed. onDestroy marks the repository
 * cancelled only when the activity is finishing, not when it is recreated.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.recyclerview.LocationEventObserver
import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.data.BankVerificationRepository
import payments.zomato.paymentkit.verification.data.PaymentStatusFetcherImpl
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel

class BankTransferVerificationActivity : PaymentVerificationActivity(),
    BankTransferVerificationFrag.ActivityCommunicator {

    private val statusObserver = LocationEventObserver(this, 4)

    // The page's name for the verification view model the base class holds.
    private var viewModel: PaymentVerificationViewModel
        get() = verificationViewModel
        set(value) {
            verificationViewModel = value
        }
    // onBackPressed reads the flag itself; observing keeps it tied to this activity's lifecycle.
    private val flagObserver = Observer2<Boolean?> { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_bank_transfer_verification)

        // Precondition: the intent must carry a BankVerificationIM under "init_model". This plain
        // cast throws if the extra is missing or of another type, unlike the safe cast in trackId.
        val initModel = intent.extras?.get("init_model") as BankVerificationIM
        val dataSource = PaymentStatusFetcherImpl()
        // This must be set before the details fragment reads it through ActivityCommunicator to
        // build its own view model.
        verificationDataSource = BankVerificationRepository(dataSource, initModel)

        // The factory lambda runs only when no view model is stored for this activity yet. After a
        // configuration change the existing one is returned, along with the repository it was
        // built on.
        viewModel = ViewModelProvider(this, LambdaViewModelFactory {
            PaymentVerificationViewModel(
                verificationDataSource,
                initModel,
                application.resources
            )
        }).get(PaymentVerificationViewModel::class.java)

        viewModel.getStatusLiveData().observeWithOwner(this, statusObserver)
        viewModel.showBackConfirmation.observeWithOwner(this, flagObserver)

        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.renamedtransfer_details_fragment_container,
                BankTransferVerificationFrag(),
                "BankTransferVerificationFrag")
        fragmentTransaction.commit()

        val instructionFragment = GenericWebViewFragment()
        // When transferDetails is not a BankVerificationIM, or has no URL, the web fragment is
        // given an empty URL.
        val model = GenericWebViewFragment.InstructionIM((viewModel.transferDetails as? BankVerificationIM)?.transferInstructionUrl ?: "")
        instructionFragment.arguments = Bundle().apply { putSerializable("init_model", model) }
        val instructionFragmentManager: FragmentManager = supportFragmentManager
        val instructionFragmentTransaction: FragmentTransaction = instructionFragmentManager.beginTransaction()
        instructionFragmentTransaction.add(
                R.id.renamedtransfer_instruction_fragment_container,
                instructionFragment,
                "GenericWebViewFragment")
        instructionFragmentTransaction.commit()
    }

    /**
     * Hands the view model's comm model back to the caller under "comm_model" with RESULT_OK, then
     * closes.
     */
    override fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("comm_model", viewModel.getCommModel())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun enableBackConfirmation() {
        viewModel.showBackConfirmation.setValue(true)
    }

    // The instruction button brings the transfer instructions (the web page under the details) into view.
    override fun onActionButtonClicked() {
        findViewById<View>(R.id.renamedtransfer_instruction_fragment_container)?.let {
            it.visibility = View.VISIBLE
            it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height))
        }
    }

    override fun onBackPressed() {
        // While the flag is true, a back press only clears it and stays on the page. The next
        // press, with the flag false or null, goes through to the base class.
        if (viewModel.showBackConfirmation.getValue() == true) {
            viewModel.showBackConfirmation.setValue(false)
        } else
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        val dataSource = viewModel.verificationDataSource
        // This checks the view model's repository rather than the one just built in onCreate,
        // because the view model can outlive an activity instance. On a rotation
        // isChangingConfigurations is true, so the repository is not marked cancelled.
        if (dataSource is BankVerificationRepository && !isChangingConfigurations)
            dataSource.isCancelled = true
    }

    /**
     * Read with a safe cast, so a missing or mistyped extra yields an empty id instead of
     * throwing.
     */
    override val trackId: String get() {
        val initModel = intent.extras?.get("init_model")
        return (initModel as? BankVerificationIM)?.trackId ?: ""
    }
}
