/*
 * Base for a one-time-code verification screen. Subclasses supply layout preparation, code
 * extraction, button actions and countdown views. onAttach keeps the host activity, onCreate makes
 * the handler and obtains the phone-verification view model, and onCreateView inflates the layout.
 * onActivityCreated then reads the arguments, registers the local SMS receiver, binds the header,
 * buttons and code field, raises the keyboard and starts the resend countdown. When a matching
 * local broadcast arrives, the receiver asks the subclass for candidate codes and fills in the
 * first one of the expected length. onDestroy and onDestroyView release the receiver, timer and
 * handler callbacks.
 */
package com.zomato.ui.android.activities.phoneverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.district.R
import com.library.zomato.commonskit.phoneverification.viewmodel.PhoneVerificationViewModel
import com.library.zomato.commonskit.phoneverification.viewmodel.ZPhoneVerificationViewModelFactory
import com.zomato.android.zcommons.legacyViews.NitroTextView
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.ui.android.fragments.ZomatoFragment
import com.zomato.ui.android.nitro.header.mvvm.viewholder.HeaderViewHolder2
import com.zomato.ui.atomiclib.atom.ZButton
import java.util.ArrayList
import java.util.Timer

abstract class BasePhoneVerificationFragment : ZomatoFragment() {

    var rootView: View? = null
    var hostActivity: AppCompatActivity? = null
    var argumentsBundle: Bundle? = null
    /**
     * Created in onCreate. Everything posted to it is dropped in onDestroyView.
     */
    lateinit var handler: Handler

    // editTexts
    lateinit var otpEditText: ZEditTextFinal

    // buttons
    lateinit var retryButton: ZButton
    /**
     * The three buttons and the code field are looked up in onActivityCreated and must not be used
     * before it runs.
     */
    lateinit var callButton: ZButton
    lateinit var editPhoneButton: ZButton

    var title: String? = null

    // timers
    @JvmField var countdownTimer: Timer? = null
    /**
     * Scheduled once per second on countdownTimer by startRetryCountdown. Both the task and the
     * timer are cancelled in onDestroy.
     */
    var countdownTask: ResendCountdownTask? = null
    /**
     * The seconds shown in the retry and call labels when startRetryCountdown runs.
     */
    @JvmField var retryCountdownSeconds = 30

    // state
    @JvmField var destroyed: Boolean = false
    /**
     * Read from the ivr_verification_flag argument. When true the call button is shown; otherwise
     * the edit-phone button is shown.
     */
    var ivrVerification: Boolean = false

    // Input
    var phoneNumber: String = ""
    @JvmField var otpCode: String = ""
    /**
     * The expected code length. It is replaced by a non-zero max_otp_length argument, and incoming
     * SMS codes must match it after trimming.
     */
    @JvmField var otpLength: Int = 4

    /**
     * Registered in onActivityCreated and unregistered in onDestroy, both through the application
     * context's LocalBroadcastManager.
     */
    val smsReceiver = SmsReceiver()

    inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Only broadcasts with a non-empty verification_message extra are handled. An
                // intent without extras throws here and is logged below.
                if (!TextUtils.isEmpty(intent.extras!!.getString("verification_message"))) {
                    onSmsVerificationReceived()
                    // The subclass returns the candidates. With otpLength 4 and codes [" 12345", "
                    // 4821 "], the first trims to 5 characters and is skipped, while the second
                    // fills in "4821" and stops the search.
                    val codes = extractOtpCodes()
                    if (codes != null && codes.size > 0) {
                        for (i in codes.indices) {
                            if (codes[i].trim { it <= ' ' }.length == otpLength) {
                                val otp = codes[i]
                                otpEditText.setText(otp.trim { it <= ' ' } as String?)
                                try {
                                    ActivityUtils2.hideKeyboardFromActivity(hostActivity)
                                } catch (e2: Exception) {
                                    AppLogger.logException(e2)
                                }
                                // Found it! Return!
                                return
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while handling the message is only logged, so a bad broadcast cannot
                // crash the screen.
                AppLogger.logException(e)
            }
        }
    }

    abstract fun bindViewActions()

    abstract fun prepareLayout()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        hostActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startTime = System.currentTimeMillis()
        // The no-argument Handler binds to the calling thread's looper, which for onCreate is the
        // main thread.
        handler = Handler()

        val phoneVerificationViewModel = ViewModelProvider(this, ZPhoneVerificationViewModelFactory()).get(PhoneVerificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, cont: ViewGroup?, savedInstanceState: Bundle?): View {
        // prepareLayout runs before inflation, so subclass setup happens before any view exists.
        prepareLayout()

        val layoutView = inflater.inflate(R.layout.zpayments_wallet_create, cont, false)
        val lp = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
        layoutView.setLayoutParams(lp)
        return layoutView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rootView = view
        argumentsBundle = arguments
        // Arguments are required; a fragment created without them throws here.
        val arguments = argumentsBundle!!
        val verificationRequestId = arguments.getInt("verification_request_id", 0)
        otpCode = arguments.getString("verification_code", "")
        val resId = arguments.getInt("res_id")
        ivrVerification = arguments.getBoolean("ivr_verification_flag")
        phoneNumber = arguments.getString("verfication_phone", "")
        val countryId = arguments.getString("verification_country_id", "")
        title = arguments.getString("title")
        // getInt returns 0 for a missing key, and 0 keeps the default length of 4.
        val otpLengthArgument  = arguments.getInt("max_otp_length")
        if(otpLengthArgument != 0) {
            otpLength = otpLengthArgument
        }

        LocalBroadcastManager.getInstance(hostActivity!!.applicationContext)
                .registerReceiver(smsReceiver, IntentFilter("sms-phone-verification-message"))

        // Set headers, title, subtitle etc
        val headerHolder = HeaderViewHolder2(rootView!!.findViewById(R.id.header))
        headerHolder.titleView.setText(ResourceUtils.getStringById(R.string.ui_kit_verification_prompt))
        headerHolder.subtitleView.setVisibility(View.GONE)

        otpEditText = rootView!!.findViewById(R.id.zetf_enter_otp_4_digit)
        retryButton = rootView!!.findViewById(R.id.zukb_first_action)
        callButton = rootView!!.findViewById(R.id.zukb_second_action)
        editPhoneButton = rootView!!.findViewById(R.id.zukb_second_action_alternate)


        val titleText = title
        // A non-empty title argument wins. Otherwise the message is formatted with the phone
        // number.
        val message = if (!titleText.isNullOrEmpty()) titleText else getString(R.string.ui_kit_verification_code_message, phoneNumber)

        val descTextView = rootView!!.findViewById<NitroTextView>(R.id.ntv_page_desc)
        descTextView.setText(message)


        // These labels show a fixed 30. startRetryCountdown rewrites them with
        // retryCountdownSeconds.
        retryButton.setText(ResourceUtils.getStringWithInt(R.string.ui_kit_retry_in, 30))
        callButton.setText(ResourceUtils.getStringWithInt(R.string.ui_kit_call_in, 30))
        editPhoneButton.setText(ResourceUtils.getStringById(R.string.ui_kit_edit_phone_number))

        otpEditText.setTextWatcher(VerificationCodeWatcher(this))
        retryButton.setOnClickListener(VerifyClickListener(this))
        callButton.setOnClickListener(ResendClickListener(this))
        editPhoneButton.setOnClickListener(CallMeClickListener(this))
        // Focus goes to the inner edit text before the input method restarts, so the keyboard
        // opens on the code field.
        otpEditText.viewHolder.editText.requestFocus()
        hostActivity?.also {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.restartInput(otpEditText)
            ActivityUtils2.toggleKeyboard(it)
        }

        if (ivrVerification) {
            callButton.setVisibility(View.VISIBLE)
            editPhoneButton.setVisibility(View.GONE)
        } else {
            callButton.setVisibility(View.GONE)
            editPhoneButton.setVisibility(View.VISIBLE)
        }

        // This runs last, after every view field is assigned, because the countdown and the
        // subclass hooks use those views.
        startRetryCountdown()
        initOtpFields()
        bindViewActions()
    }

    abstract fun onCallRequested()
    abstract fun onEditPhoneRequested()
    abstract fun updateCountdownViews()
    abstract fun extractOtpCodes(): ArrayList<String>?

    abstract fun initOtpFields()


    /**
     * Start a countdown timer to allow resend or call me button to be pressed
     */
    fun startRetryCountdown() {
        // Returns without changes while the host activity or root view is not set yet.
        if (hostActivity == null || rootView == null || retryButton == null || callButton == null) {
            return
        }

        retryButton.setClickable(false)
        callButton.setClickable(false)
        retryButton.setEnabled(false)
        retryButton.setText(ResourceUtils.getStringWithInt(R.string.ui_kit__retry_in, retryCountdownSeconds))


        callButton.setEnabled(false)
        callButton.setText(ResourceUtils.getStringWithInt(R.string.ui_kit_call_in, retryCountdownSeconds))

        // A fresh Timer is made on each call. With delay 0 and period 1000 ms, the task first runs
        // at once and then every second on the timer's own thread.
        countdownTimer = Timer()
        countdownTask = ResendCountdownTask(this)
        countdownTimer!!.scheduleAtFixedRate(countdownTask, 0, 1000)
    }

    abstract fun onResendRequested()

    abstract fun onSmsVerificationReceived()

    override fun onDestroy() {
        // The destroyed flag is also set in onDestroyView, so it is already true once the view is
        // gone.
        destroyed = true
        LocalBroadcastManager.getInstance(hostActivity!!.applicationContext).unregisterReceiver(smsReceiver)
        if (countdownTask != null) {
            countdownTask!!.cancel()
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        destroyed = true
        // A null token removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
