/*
 * Runs the page where the user enters a one-time password for a card payment, then passes it to
 * the view model for submission. onCreate reads the "init_bundle" extra and builds the init model
 * and first UI state on the view model. It then picks either a fixed-length box or a free text
 * field for input, and binds an observer to each view-model stream. While the page is resumed,
 * Play services are available and autofill is on, a receiver catches SMS retriever broadcasts and
 * opens the consent screen; onActivityResult then pulls the OTP out by regex into the visible
 * input. onResume, onPause, submitOtp and onActivityResult share isReceiverRegistered, so each
 * registration is undone at most once.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type5.ImageTextClickListener
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.chatsdk.activities.MultiActionObserver
import com.zomato.chatsdk.activities.ResultObserver
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.dining.search.view.ObserverDispatcher
import com.zomato.library.locations.address.v2.views.LocationMapObserver
import com.zomato.library.locations.address.v2.views.NativeOtpStatusConsumer
import com.zomato.library.locations.address.v2.views.SearchEventConsumer
import com.zomato.library.locations.address.v2.views.ViewStateObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPInitModel
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPUiState
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditTextBox
import payments.zomato.paymentkit.ui.dialogs.CardDialog
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

class NativeOTPActivity : PaymentsBaseActivity() {

    /**
     * Holds the "init_bundle" extra of the launching intent. When it is null, trackEvent sends
     * nothing, the view model gets no init model or UI state, and the free text field is used.
     */
    var initBundle: Bundle? = null
    // The status consumer reads the page's settings under this name.
    val extrasBundle: Bundle?
        get() = initBundle
    /**
     * The free-length text field; it is visible only when "native_otp_length" is 0 or missing.
     */
    var otpInputField: ZTextInputField? = null
    /**
     * The fixed-length box; it is visible only when "native_otp_length" is nonzero.
     */
    var otpEditBox: PaymentsOtpEditTextBox? = null
    var confirmButton: ZButtonWithLoader? = null
    var resendButton: ZTextView? = null
    var bankLogo: ZRoundedImageView? = null
    var bankMessage: ZTextView? = null
    var timeText: ZTextView? = null
    var messageText: ZTextView? = null
    var bankNameText: ZTextView? = null
    var noContentView: PaymentsNoContentView? = null
    lateinit var errorContainer : LinearLayout
    lateinit var errorText : ZTextView

    // The page's views and tracking under the names its observers and click listeners use.
    val actionButton: ZButtonWithLoader? get() = confirmButton
    val nativeOTPErrorText: ZTextView get() = errorText
    val nativeOTPErrorContainer: LinearLayout get() = errorContainer
    fun sendTrackingEvent(eventName: String) = trackEvent(eventName)
    var viewModel: NativeOTPActivityViewModel? = null
    /**
     * True from registration in onResume until one of the three unregister points. Each unregister
     * checks it first, because Android throws when asked to unregister a receiver that is not
     * registered.
     */
    var isReceiverRegistered: Boolean = false
    /**
     * Set only on the fixed-length box path; trackEvent sends it as text, or "" while it is null.
     */
    var otpLength: Int? = null
    /**
     * Length of the last regex match from an autofilled SMS, and null until one matches.
     */
    var matchedOtpLength: Int? = null
    /**
     * Null when there is no init bundle; trackEvent tags events "NoCVV" only when it is true.
     */
    var isNoCvvFlow: Boolean? = null
    /**
     * When present, onBackPressed shows this dialog instead of the local confirmation dialog.
     */
    var backButtonDialog: AlertData? = null
    /**
     * Request code for the SMS consent screen; it must differ from 910, which onActivityResult
     * reads as the webview result.
     */
    val consentRequestCode = 1

    // Main receiver for autofill
    val smsReceiver = object : BroadcastReceiver() {
        // Other broadcast actions are ignored. While a submission is running, a new SMS is only
        // tracked and no consent screen opens. SUCCESS launches the consent screen, whose answer
        // returns to onActivityResult under consentRequestCode; TIMEOUT is only tracked, and other
        // status codes do nothing.
        override fun onReceive(context: Context, intent: Intent) {

            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras = intent.extras
                val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status

                if(viewModel?.isSubmitting?.value == true) {
                    PaymentTracker.trackEvent(
                        "SDKNativeOtpMultipleSMS",
                        initBundle?.getString("track_id")
                    )
                    return
                }

                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                        if (consentIntent != null) {
                            // A missing or broken consent activity is tracked rather than allowed
                            // to crash the page.
                            try {
                                startActivityForResult(consentIntent, consentRequestCode)
                            } catch (e: ActivityNotFoundException) {
                                trackEvent("SDKNativeOtpUserConsentException")
                            } catch (e: Exception) {
                                trackEvent("SDKNativeOtpIntentNotValid")
                            }
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        trackEvent("SDKNativeOtpUserConsentTimeout")
                    }
                }
            }
        }
    }

    /**
     * Clearing focus and then asking for it again forces the focus change even if the view already
     * held focus. If the input method refuses showSoftInput, the window is asked to show the
     * keyboard instead. A null view does nothing.
     */
    fun focusAndShowKeyboard(view: View?) {
        view?.clearFocus()
        view?.requestFocus()

        view?.also { view ->
            val window = this.window
            val forced = view.requestFocus()
            if (forced) {
                val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }
    }

    fun submitOtp(otp: String) {
        trackEvent("SDKNativeOtpSubmitTapped")
        // Resend and the bank message are disabled so they cannot be tapped while this OTP is
        // being submitted.
        resendButton?.isEnabled = false
        bankMessage?.isEnabled = false

        // Stop listening for SMS
        if(isReceiverRegistered) {
            unregisterReceiver(smsReceiver)
            isReceiverRegistered = false
        }
        viewModel?.submitOtp(otp)
    }

    fun trackEvent(eventName: String) {
        // Nothing is sent without an init bundle. Example: a no-CVV flow with a 6-digit box and no
        // autofill yet sends "NoCVV", the track id, "6" and null.
        initBundle?.let {
            PaymentTracker.trackNativeOtpEvent(
                eventName,
                if (isNoCvvFlow == true) "NoCVV" else "",
                it.getString("track_id"),
                otpLength?.toString() ?: "",
                matchedOtpLength?.toString()
            )
        }
    }

    // Result of the webview redirection and of the SMS consent screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 910 is the request code RedirectToWebviewAction uses, so the webview's result code and
        // data become this page's result and the page closes.
        if (requestCode == 910) {
            setResult(resultCode, data)
            finish()
        } else  if (requestCode == consentRequestCode) {
            // If the user declines consent or no data comes back, consent listening is started
            // again so a later SMS can still be offered, and the denial is tracked.
            if (resultCode == RESULT_OK && data != null) {
                data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let { message ->
                    trackEvent("SDKNativeOtpAutoRead")

                    // With no "native_otp_autofill_regex" in the bundle, nothing is filled. find
                    // takes the first match anywhere in the message; for example, a regex of six
                    // digits on "Use 482913 to pay" fills "482913" and sets matchedOtpLength to 6.
                    initBundle?.getString("native_otp_autofill_regex")?.let { regex ->
                        val matcher = Pattern.compile(regex).matcher(message)

                        if (matcher.find()) {
                            matchedOtpLength = matcher.group(0)?.length

                            // On the text field path the OTP is set, the cursor moves to its end
                            // and confirm is clicked, so submission is immediate. On the box path
                            // the OTP is only filled in.
                            if (otpInputField != null && otpInputField?.visibility == View.VISIBLE) {
                                otpInputField?.editText?.setText(matcher.group(0))
                                otpInputField?.editText?.setSelection(otpInputField?.editText?.text?.toString()?.length ?: 0)
                                confirmButton?.performClick()
                            } else {
                                otpEditBox?.setText(matcher.group(0))
                            }

                            // After a successful match, listening stops so a later SMS cannot
                            // replace the filled OTP.
                            if(isReceiverRegistered) {
                                unregisterReceiver(smsReceiver)
                                isReceiverRegistered = false
                            }
                        }
                    }
                }
            } else {
                SmsRetriever.getClient(this).startSmsUserConsent(null)
                trackEvent("SDKNativeOtpUserConsentDenied")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Read before either dialog is shown, because both cancellation paths need the track id.
        val trackId = initBundle?.getString("track_id") as String

        val alertData = backButtonDialog
        if (alertData != null) {
            // A button whose action is "skip_online_payment" cancels the transaction; any other
            // button action goes to PaymentActionHandler, and a button with no data or action does
            // nothing.
            AlertDialogFactory.showIfAllowed(alertData, this, { buttonData ->
                if(buttonData?.clickAction?.actionType == "skip_online_payment") {
                    cancelTransaction(this, trackId)
                } else {
                    buttonData?.clickAction?.let { action ->
                        PaymentActionHandler.handleAction(this, action)
                    }
                }
            }, null, null)
        } else {
            // Initialize the listener for dialog clicks
            val listener = WeakReference(DialogActionListener(this, trackId))

            // Configure the dialog
            listener.get()?.let {
                val builder = CardDialog.PaymentDialogBuilder(this@NativeOTPActivity)
                builder.title = resources.getString(R.string.renamedpayment_cancel_transaction)
                builder.positiveButtonText = resources.getString(R.string.renamedyes)
                builder.negativeButtonText = resources.getString(R.string.renamedno)
                builder.listener = it
                // Not cancelable, so the user must answer yes or no to leave the dialog.
                builder.build().setCancelable(false)
            }
        }

        // Both dialog paths track the press and hide the keyboard.
        trackEvent("SDKNativeOtpBackPressed")
        ActivityUtils2.hideKeyboardFromActivity(this)
    }

    /**
     * The order matters: the view model and init bundle must exist before the input is chosen,
     * views must be found before the init state is set, and text watchers are attached only after
     * visibility is settled, because that choice reads visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_activity_native_otp)
        setPageTitle("")

        val viewModelCreator: (() -> NativeOTPActivityViewModel)? = { NativeOTPActivityViewModel() }
        viewModel = if (viewModelCreator == null) {
            ViewModelProvider(this).get(NativeOTPActivityViewModel::class.java)
        } else {
            ViewModelProvider(this, LambdaViewModelFactory(viewModelCreator)).get(NativeOTPActivityViewModel::class.java)
        }

        // Initial state
        initBundle = intent.extras?.get("init_bundle") as? Bundle

        otpEditBox = findViewById(R.id.nativeOTPEditBox)
        otpInputField = findViewById(R.id.renamedNativeOTPField)

        isNoCvvFlow = initBundle?.getBoolean("is_no_cvv_flow")

        // Get dialog info
        backButtonDialog = initBundle?.getSerializable("back_button_dialog") as? AlertData

        // getInt returns 0 for a missing key, so a missing key or bundle selects the free text
        // field. Example: with a length of 6, the box shows 6 items, LengthFilter caps typing at 6
        // characters, and the view model's otpLength becomes 6.
        initBundle?.getInt("native_otp_length").takeIf { it != 0 }?.let { regexLength ->
            otpInputField?.visibility = View.GONE
            otpEditBox?.visibility = View.VISIBLE

            otpEditBox?.setNumItems(regexLength)
            otpEditBox?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(regexLength))

            otpLength = regexLength
            viewModel?.otpLength = regexLength
            focusAndShowKeyboard(otpEditBox)
        } ?: run {
            otpInputField?.visibility = View.VISIBLE
            otpEditBox?.visibility = View.GONE

            focusAndShowKeyboard(otpInputField?.getEditText())
        }

        // UI
        confirmButton = findViewById(R.id.renamedNativeOTPConfirm)
        resendButton = findViewById(R.id.renamedNativeOTPResend)
        bankLogo = findViewById(R.id.renamedNativeOTPBankLogo)
        bankMessage = findViewById(R.id.renamedNativeOTPBankMessage)
        timeText = findViewById(R.id.renamedNativeOTPTime)
        messageText = findViewById(R.id.renamedNativeOTPMessage)
        noContentView = findViewById(R.id.renamedoverlay_viewholder_renamed)
        errorContainer = findViewById(R.id.errorContainer)
        errorText = findViewById(R.id.errorText)
        bankNameText = findViewById(R.id.nativeOTPBankName)


        // The init model and first UI state are set only when both the bundle and the view model
        // exist; missing booleans and ints read as false and 0.
        initBundle?.let { bundle ->
            viewModel?.let { vm ->
                val context = application

                // Create InitModel from bundle
                val initModel = NativeOTPInitModel(
                    bundle.getString("order_id"),
                    bundle.getString("track_id"),
                    bundle.getString("checkout_url"),
                    bundle.getString("response_url"),
                    bundle.getString("amount"),
                    bundle.getString("source"),
                    bundle.getString("native_otp_message"),
                    bundle.getString("native_otp_bank_logo"),
                    bundle.getString("native_otp_footer"),
                    bundle.getBoolean("native_otp_show_resend_button"),
                    bundle.getBoolean("native_otp_show_redirection_message"),
                    bundle.getString("native_otp_bank_name") ?: "",
                    bundle.getInt("native_otp_max_resend"),
                    bundle.getInt("native_otp_resend_timer"),
                    bundle.getString("native_otp_screen_title") ?: "",
                    bundle.getString("native_otp_button_title") ?: "",
                    bundle.getBoolean("is_no_cvv_flow"),
                    bundle.getBoolean("is_premium_checkout")
                )

                // Store the InitModel on the view model
                vm.nativeOTPInitModel = initModel

                // The entered OTP starts out invalid until later input changes this value.
                vm.isOtpValid.setValue(false)

                val title = initModel.title ?: context.getString(R.string.renamednative_otp_authenticate_payment)
                // The confirm label, a space, and the amount string from the bundle.
                val buttonText = "${context.getString(R.string.renamednative_otp_confirm)} ${initModel.amount}"
                val resendText = context.getString(R.string.renamednative_otp_resend_sms)
                val bankMsg = initModel.bankMessage ?: context.getString(R.string.renamednative_otp_complete_bank_message)
                val footer = initModel.footer ?: ""
                val otpMsg = initModel.otpMessage ?: ""
                val logoUrl = initModel.bankLogoUrl
                val bankName = initModel.bankNameText

                val uiState = NativeOTPUiState(
                    title = title,
                    buttonText = buttonText,
                    resendText = resendText,
                    bankMessage = bankMsg,
                    footer = footer,
                    otpMessage = otpMsg,
                    bankLogoUrl = logoUrl,
                    bankNameText = bankName,
                )

                vm.nativeOtpState.setValue(uiState)
                // The error line starts as the bank message, or the bank-link string when the bank
                // message is null.
                vm.errorMessage.setValue(initModel.bankMessage ?: context.getString(R.string.renamednative_otp_complete_bank_link))
                vm.resendEnabled.setValue(initModel.resendEnabledFlag)
                vm.isVerifyEnabled.setValue(initModel.verifyEnabled)

                // Initialize remaining attempts from InitModel
                vm.remainingAttempts = initModel.remainingAttempts
                vm.timerSeconds = initModel.timerSeconds
                vm.startResendTimer()
            }
        }

        intent?.getStringExtra("card_id")?.let { cardId ->
        }

        // The same visibility test as the confirm click decides which input gets a watcher, so
        // only the shown input drives the page.
        if (otpInputField != null && otpInputField?.visibility == View.VISIBLE) {
            otpInputField?.editText?.addTextChangedListener(InputTextWatcher(this))
        } else {
            otpEditBox?.addTextChangedListener(OtpTextWatcher(this))
        }

        resendButton?.setOnClickListener(ImageTextClickListener(this, 12))
        confirmButton?.setOnClickListener {
            // The visible input holds the OTP: the text field, else the box.
            val otp = if (otpInputField?.visibility == View.VISIBLE) otpInputField?.editText?.text else otpEditBox?.text
            submitOtp(otp?.toString().orEmpty())
        }

        // Observe ViewModel state
        viewModel?.let { viewModel ->
            viewModel.nativeOtpState?.let { liveData ->
                liveData.observeWithOwner(this, ScreenDataObserver(this, 0))
            }

            viewModel.showOtpScreen?.let { liveData ->
                liveData.observeWithOwner(this, ViewStateObserver(this, 1))
            }

            viewModel.isLoading?.let { liveData ->
                liveData.observeWithOwner(this, LocationMapObserver(this, 1))
            }

            viewModel.isOtpValid?.let { liveData ->
                liveData.observeWithOwner(this, LoaderTextObserver(this, 0))
            }

            viewModel.toastMessage?.let { liveData ->
                liveData.observeWithOwner(this, SearchEventConsumer(this, 3))
            }

            viewModel.isSubmitting?.let { liveData ->
                liveData.observeWithOwner(this, MultiActionObserver(this, 3))
            }

            viewModel.paymentStatusMessage?.let { liveData ->
                liveData.observeWithOwner(this, ResultObserver(this, 2))
            }

            viewModel.nativeOtpStatus?.let { liveData ->
                liveData.observeWithOwner(this, NativeOtpStatusConsumer(this, 1))
            }

            viewModel.timerText?.let { liveData ->
                liveData.observeWithOwner(this, ObserverDispatcher(this, 2))
            }

            viewModel.errorMessage?.let { liveData ->
                liveData.observeWithOwner(this, MessageTextObserver(this))
            }

            viewModel.isVerifyEnabled?.let { liveData ->
                liveData.observeWithOwner(this, VisibilityObserver(this, 0))
            }

            viewModel.resendTimerExpired?.let { liveData ->
                liveData.observeWithOwner(this, ButtonStateObserver(this, 0))
            }

            viewModel.resendEnabled?.let { liveData ->
                liveData.observeWithOwner(this, ViewVisibilityObserver(this, 0))
            }
        }

        // Load events are sent after setup, so otpLength and the no-CVV tag are already known.
        trackEvent("SDKNativeEnterOtpLoaded")

        // The track id is what this event receives as orderId.
        PaymentTracker.trackPaymentEvent(
            eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_PAGE_OPENED,
            paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
            orderId = initBundle?.getString("track_id"),
            isNoCvvFlow = isNoCvvFlow
        )
    }

    /**
     * Cancels the view model's countdown and drops it once the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.apply {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onPause() {
        // Mirrors the conditions in onResume, so a receiver registered there is released when the
        // page pauses.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
            if (initBundle?.getBoolean("native_otp_should_autofill") == true &&  isReceiverRegistered) {
                unregisterReceiver(smsReceiver)
                isReceiverRegistered = false
            }
        }
        super.onPause()
    }

    /**
     * Registers only when Play services are available, autofill is on, and no receiver is
     * registered yet. Senders must hold the SMS retriever SEND permission, and
     * startSmsUserConsent(null) accepts an SMS from any sender.
     */
    override fun onResume() {
        super.onResume()
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
            if (initBundle?.getBoolean("native_otp_should_autofill") == true &&  !isReceiverRegistered) {
                val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                androidx.core.content.ContextCompat.registerReceiver(this, smsReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED)
                isReceiverRegistered = true

                SmsRetriever.getClient(this).startSmsUserConsent(null)

            }
        }
    }


    companion object {
        /**
         * Builds a "user_cancellation" request for the track id. Its result observer is attached
         * before cancel() runs, so the result is observed with the activity as owner; the optional
         * dialog is passed to that observer.
         */
        fun cancelTransaction(activity: NativeOTPActivity, trackId: String, dialog : CardDialog? = null) {
            val request = CancellationRequest(trackId, "user_cancellation")
            val handler = CancellationHandler(request, PaymentKitConfig.paymentMethodsService)
            handler.cancelResultView.observeWithOwner(
                activity,
                ResourceStatusObserver (dialog, activity)
            )
            handler.cancel()
        }
    }

}
