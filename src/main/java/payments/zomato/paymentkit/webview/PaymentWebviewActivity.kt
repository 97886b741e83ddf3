/*
 * Hosts the PaymentWebview fragment and acts as its callback. The intent extras become the
 * fragment's arguments, and the activity records a tracking event for each page start, load result
 * and back tap. Each visited URL is collected, and a redirect's status query parameter is turned
 * into a result code before finishing. A back press shows either a dialog built from the supplied
 * AlertData or a yes/no card dialog. cancelTransaction requests cancellation from the server and,
 * once that succeeds or fails, calls onBackPressed again.
 */
package payments.zomato.paymentkit.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer2
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.payments.urllogging.PaymentUrlData
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.dialogs.CardDialog
import java.lang.ref.WeakReference

class PaymentWebviewActivity : PaymentsBaseActivity(), PaymentWebviewCallback {

    /**
     * Initialized only when the intent has extras; onActivityResult uses it without a check.
     */
    lateinit var webviewFragment: PaymentWebview
    lateinit var hostActivity: PaymentWebviewActivity
    /**
     * Filled from the "back_button_dialog" extra only when that value is an AlertData. If it is
     * set, onBackPressed shows it instead of the card dialog.
     */
    var backButtonDialogData: AlertData? = null
    /**
     * When true, back finishes at once with result 998 and shows no dialog.
     */
    var skipBackConfirmation: Boolean = false

    /**
     * Grows by one URL in each onWebPageLoaded call.
     */
    var paymentUrlData = PaymentUrlData()

    var trackId = ""
    var amount = ""
    var isNoCvvFlow = false
    /**
     * Becomes true at the first redirect with a non-blank status and never resets.
     * handleRedirectUrl returns it.
     */
    var hasStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_fragment_container_layout)
        hostActivity = this

        val intent = intent
        val bundle = intent.extras
        paymentUrlData = PaymentUrlData()
        if (null != bundle) {
            bundle.getString("checkout_url", "")
            bundle.getString("response_url", "")
            trackId = bundle.getString("track_id", "")
            bundle.getString("order_id", "")
            amount = bundle.getString("amount", "")
            bundle.getString("source", "")
            isNoCvvFlow = bundle.getBoolean("is_no_cvv_flow", false)
            bundle.getString("checkout_url", "")
            val serializable = bundle.getSerializable("back_button_dialog")
            if (serializable is AlertData) {
                backButtonDialogData = serializable
            }

            webviewFragment = PaymentWebview()
            // The fragment reads checkout_url, response_url, track_id, autofill_data and the zoom
            // flag from these same extras.
            webviewFragment.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.renamedfragment, webviewFragment, "PaymentWebview")
            transaction.commit()
        }
    }

    fun onSaveState(outState: Bundle) {
    }

    fun onRestoreState(savedInstanceState: Bundle?) {
    }

    fun cancelTransaction(cardDialog: CardDialog?) {
        // Cancellation is keyed by trackId with reason "user_cancellation".
        val request = CancellationRequest(trackId, "user_cancellation")
        try {
            val cancellationHandler = CancellationHandler(request, PaymentKitConfig.apiService)
            // SUCCESS and ERROR are handled the same way: hide the progress view, dismiss the
            // dialog if one exists, then go back. LOADING only shows the progress view.
            cancellationHandler.cancelResult.observeWithOwner(this, Observer2 {
                val resource = it as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (cardDialog != null) {
                            cardDialog.binding.progressView.visibility = View.GONE
                            cardDialog.dismiss()
                        }
                        hostActivity.onBackPressed()
                    }
                    Resource.Status.ERROR -> {
                        if (cardDialog != null) {
                            cardDialog.binding.progressView.visibility = View.GONE
                            cardDialog.dismiss()
                        }
                        hostActivity.onBackPressed()
                    }
                    Resource.Status.LOADING -> {
                        if (cardDialog != null) {
                            cardDialog.binding.progressView.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                    }
                }
            })
            // An exception from creating, observing or cancelling takes the catch path, which does
            // the same as SUCCESS or ERROR.
            cancellationHandler.cancel()
        } catch (e: Exception) {
            if (cardDialog != null) {
                cardDialog.binding.progressView.visibility = View.GONE
                cardDialog.dismiss()
            }
            hostActivity.onBackPressed()
        }

    }
    fun trackEvent(event: String, amount: String) {
        // The "NoCVV" label goes with every event of a no-CVV flow; other flows pass an empty
        // label.
        PaymentTracker.trackPaymentMethodEvent(event, amount, null, if (isNoCvvFlow) "NoCVV" else "", trackId)
    }
    override fun onWebPageLoaded(url: String) {
        trackEvent("SDKPaymentMethodWebViewLoaded", amount)
        // The URL list is created on first use.
        if (paymentUrlData.urls == null)
            paymentUrlData.urls = ArrayList()
        paymentUrlData.urls!!.add(url)
    }

    override fun handleRedirectUrl(url: String) : Boolean {
        val uri = Uri.parse(url)
        var statusString: String? = ""
        var shouldFinishActivity = false

        // There are three cases. A non-blank status sets hasStatus and marks the activity to
        // finish. A present but blank status, as in "?status=", marks it to finish with
        // statusString "". An absent status changes nothing.
        if (uri.getQueryParameter("status") != null && uri.getQueryParameter("status")!!.trim().isNotEmpty()) {
            hasStatus = true
            statusString = uri.getQueryParameter("status")
            shouldFinishActivity = true
        } else shouldFinishActivity = uri.getQueryParameter("status") != null

        // An absent message or desc becomes an empty string in the result intent.
        val message = if (uri.getQueryParameter("message") != null) uri.getQueryParameter("message") else ""
        val description = if (uri.getQueryParameter("desc") != null) uri.getQueryParameter("desc") else ""
        // The match ignores case, so "SUCCESS" and "success" both finish with 999 and no data.
        if (statusString.equals("success", true)) {
            setResult(999)
            finish()
        } else if (shouldFinishActivity) {
            try {
                val intent = Intent()
                intent.putExtra("message", message)
                intent.putExtra("desc", description)
                setResult(997, intent)
                finish()
            } catch (ignored: Exception) {
            }
        }
        // For a blank status hasStatus can still be false, so the WebView keeps loading the
        // response URL even while the activity finishes.
        return hasStatus
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the fragment handles the SMS consent result and request 105.
        webviewFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val initialResultCode = 0
    }

    override fun onLoadSuccess() {
        trackEvent("SDKPaymentMethodWebViewLoadSuccess", amount)
    }

    override fun onLoadFailure() {
        try {
            trackEvent("SDKPaymentMethodWebViewLoadFailure", amount)
            // Shows an error toast and pops the back stack; any throwable here is swallowed.
            Toast.makeText(hostActivity.applicationContext, hostActivity.resources.getString(R.string.renamederr_occurred), Toast.LENGTH_SHORT).show()
            hostActivity.supportFragmentManager.popBackStack()
        } catch (t: Throwable) {
        }
    }

    override fun onBackPressed() {
        if (!skipBackConfirmation) {
            // Each back press without the skip flag is tracked before its dialog is shown.
            trackEvent("SDKPaymentMethodWebViewBackTapped", amount)
            val alertData = backButtonDialogData
            if (alertData != null) {
                AlertDialogFactory.showIfAllowed(alertData, this, ExitConfirmationListener(this), null, null)
            } else {
                // The listener is wrapped in a WeakReference, and the dialog's clickListener holds
                // the object returned by get().
                val listenerReference = WeakReference(CancelTransactionDialogListener(this@PaymentWebviewActivity))
                if (listenerReference.get() != null) {
                    val dialogBuilder = CardDialog.PaymentDialogBuilder(hostActivity)
                    dialogBuilder.title = resources.getString(R.string.renamedpayment_cancel_transaction)
                    dialogBuilder.positiveButtonText = resources.getString(R.string.renamedyes)
                    dialogBuilder.negativeButtonText = resources.getString(R.string.renamedno)
                    dialogBuilder.clickListener = listenerReference.get()
                    val cardDialog = dialogBuilder.show()
                    // The dialog cannot be dismissed by tapping outside or pressing back, so the
                    // user must pick yes or no.
                    cardDialog.setCancelable(false)
                }
            }
        } else {
            setResult(998)
            finish()
        }
    }

    override fun onPause() {
        ActivityUtils.handleActivityPause(hostActivity)
        super.onPause()
    }



}
