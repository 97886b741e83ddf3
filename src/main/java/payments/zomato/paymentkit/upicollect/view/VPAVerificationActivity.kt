/*
 * Runs the UPI VPA verification waiting screen. onCreate binds the views and reads PollingData and
 * InitModel from the intent extras. With an InitModel, it builds a
 * BankTransferVerificationViewModel whose pollingStatus ends the screen through resultObserver. A
 * separate VPAVerificationActivityViewModel holds the display values: onCreate fills them from
 * PollingData and restarts its countdown timer. Only after that does it attach observers that copy
 * each value into its view.
 */
package payments.zomato.paymentkit.upicollect.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.application.zomato.district.R
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

import kotlin.jvm.internal.Ref

import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetView
import payments.zomato.paymentkit.upicollect.dto.model.PollingData
import payments.zomato.paymentkit.upicollect.viewmodel.PollingCountDownTimer
import payments.zomato.paymentkit.upicollect.viewmodel.VPAVerificationActivityViewModel
import payments.zomato.paymentkit.verification.data.BankVerificationRepository
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentStatusFetcherImpl
import payments.zomato.paymentkit.verification.view.PaymentVerificationActivity
import payments.zomato.paymentkit.verification.viewmodel.BankTransferVerificationViewModel

class VPAVerificationActivity : PaymentVerificationActivity() {

    companion object {}

lateinit var progressBar: ProgressBar
lateinit var verificationTimer: ZTextView
// The countdown text as the timer observer reaches it.
val timerTextView: ZTextView?
    get() = verificationTimer
lateinit var headerText: ZTextView
lateinit var instructionsText: ZTextView
lateinit var description1View: ZTextView
lateinit var description2View: ZTextView
// The description line the bold-markup observer writes to (guess: the first one).
val descriptionView: ZTextView?
    get() = if (::description1View.isInitialized) description1View else null
lateinit var imageView: ZRoundedImageView
lateinit var multiImageTextSnippetView: MultiImageTextSnippetView
var pollingData: PollingData? = null

var viewModel: VPAVerificationActivityViewModel? = null

/**
 * The screen closes once the polled status is final, success (0) or failure (1), as on the UPI
 * page; pending (2) and any other value leave verification running.
 */
val resultObserver = Observer<Int> { status ->
    if (status == 0 || status == 1) finishWithResult()
}

/**
 * Read from the InitModel extra on every access; an empty string comes back when the extra is
 * missing or of another type.
 */
override val trackId: String get() {
    val trackId = (intent.extras?.get("init_model") as? InitModel)?.trackId
    return trackId ?: ""
}

/**
 * Reports RESULT_OK for success and failure alike, so the outcome travels in the comm_model extra;
 * this class assigns verificationViewModel only in onCreate's InitModel branch.
 */
override fun finishWithResult() {
    val intent = Intent()
    intent.putExtra("comm_model", verificationViewModel.getCommModel())
    setResult(Activity.RESULT_OK, intent)
    finish()
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.renamedactivity_vpa_verification)

    // Views are bound first because the observers attached at the end of onCreate write into these
    // lateinit fields.
    progressBar = findViewById(R.id.VPAProgressBar)
    verificationTimer = findViewById(R.id.VPAVerificationTimer)
    description1View = findViewById(R.id.VPADescription1)
    headerText = findViewById(R.id.VPAHeader)
    instructionsText = findViewById(R.id.VPAInstructionsMessage)
    imageView = findViewById(R.id.VPAImageView)
    description2View = findViewById(R.id.VPADescription2)
    multiImageTextSnippetView = findViewById(R.id.SnippetMultiImageTextVPA)

    // Stays null when the extra is absent or not a PollingData; the title, timer and display
    // values below are then skipped.
    pollingData = if (intent?.extras?.get("polling_data") is PollingData) {
        intent?.extras?.get("polling_data") as PollingData
    } else {
        null
    }

    pollingData?.let { setPageTitle(it.title ?: "") }

    // Without an InitModel extra this block is skipped, so no repository is built and
    // resultObserver is not attached here.
    if (intent?.extras?.get("init_model") is InitModel) {
        val initModel: InitModel = intent?.extras?.get("init_model") as InitModel
        repository = BankVerificationRepository(PaymentStatusFetcherImpl(), initModel)
        verificationViewModel = ViewModelProvider(this,
            LambdaViewModelFactory {
                BankTransferVerificationViewModel(repository, initModel, application.resources)
            })[BankTransferVerificationViewModel::class.java]
        verificationViewModel.pollingStatus.observeWithOwner(this, resultObserver)
    }

    val setUpViewModelLambda: (() -> VPAVerificationActivityViewModel)? = { VPAVerificationActivityViewModel() }
    // The factory lambda runs only when the provider holds no instance yet, so a recreated
    // activity gets the existing view model and its timer.
    viewModel = setUpViewModelLambda?.let {
        ViewModelProvider(this, LambdaViewModelFactory(it))[VPAVerificationActivityViewModel::class.java]
    } ?: ViewModelProvider(this)[VPAVerificationActivityViewModel::class.java]

    pollingData?.let { pollingData ->
        viewModel?.let { viewModel ->
            val pollingInterval = pollingData.pollingInterval
            viewModel.pollingInterval.setValue(pollingInterval)

            val pollingMessage = pollingData.message ?: ""
            // State shared with the countdown timer callbacks
            val message = Ref.ObjectRef<String>()
            // Mutable boxes shared with the timer's callbacks; the counter starts at 0 and the
            // message starts unset.
            val pollingCounter = Ref.IntRef()
            // Because the view model outlives a recreated activity, the old timer is cancelled
            // before it is replaced, so only one runs.
            viewModel.countDownTimer?.cancel()
            // The interval is scaled by 1000 as a Long, so 45 becomes 45000L.
            viewModel.countDownTimer = PollingCountDownTimer(message, viewModel, pollingMessage, pollingCounter, pollingInterval * 1000L)
            viewModel.countDownTimer?.start()

            // These values are set before the observers below are attached, and each observer
            // receives the latest value. Null fields become empty text or an empty list, while
            // multiImageTextSnippetData is passed on unchanged.
            viewModel.header.setValue(
                pollingData.header ?: ""
            )
            viewModel.instructions.setValue(
                pollingData.instructions ?: arrayListOf()
            )
            viewModel.description1.setValue(
                pollingData.description1 ?: ""
            )
            viewModel.description2.setValue(
                pollingData.description2 ?: ""
            )
            viewModel.imageUrl.setValue(
                pollingData.image_url ?: ""
            )
            viewModel.multiImageTextSnippetData.setValue(pollingData.multiImageTextSnippetData)
        }
    }

    // The bar's max is the polling interval, so progress 15 against an interval of 30 shows it
    // half full.
    viewModel?.progress?.observeWithOwner(this) { progressBar.progress = it }
    viewModel?.pollingInterval?.observeWithOwner(this) { progressBar.max = it }
    viewModel?.pollingMessage?.observeWithOwner(this) { verificationTimer.text = it }
    viewModel?.header?.observeWithOwner(
        this
    ) { headerText.text = it }
    viewModel?.description1?.observeWithOwner(
        this
    ) { description1View.text = it }
    viewModel?.description2?.observeWithOwner(
        this
    ) { description2View.text = it }
    // Each instruction goes on its own line, and an empty list clears the text.
    viewModel?.instructions?.observeWithOwner(this) { instructionsText.text = it.joinToString("\n") }
    // Only visibility is set here, GONE for a null or empty URL and VISIBLE otherwise; this
    // observer loads no image.
    viewModel?.imageUrl?.observeWithOwner(
        this
    ) { imageView.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
    viewModel?.multiImageTextSnippetData?.observeWithOwner(this) { multiImageTextSnippetView.setData(it) }
}

}
