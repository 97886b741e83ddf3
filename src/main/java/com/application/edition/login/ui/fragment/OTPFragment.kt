package com.application.edition.login.ui.fragment

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.application.edition.login.databinding.LoginOtpBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.edition.login.utils.OtpBroadcastReceiver
import com.application.zomato.district.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.atom.ZOtpEditText
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second login step: the user types the four-digit code sent to the number entered on
 * LoginFragment. Typing the fourth digit submits (OtpTextWatcher); a resend is allowed once the
 * timer has run out.
 */
@AndroidEntryPoint
class OTPFragment : Hilt_OTPFragment() {

    // Shared with LoginFragment, which holds the phone number and country code this code was sent to
    val loginViewModel: LoginViewModel by activityViewModels()

    var binding: LoginOtpBinding? = null

    // The window-insets listener reads the binding under this name
    val loginOtpBinding: LoginOtpBinding?
        get() = binding

    // Tracking source sent with the OTP events
    var trackingSource: String? = SOURCE_FULL_PAGE

    // How the code got into the field: "autofill" when read from the SMS, null when typed
    var otpSource: String? = null

    // False while the resend timer runs, so a second tap cannot ask for another code
    var resendEnabled: Boolean = false

    var resendTimer: CountDownTimer? = null

    // Fills the field from the code's SMS while this step shows (the receiver drops it with no fragment set)
    private var otpReceiver: OtpBroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.login_otp, container, false)
        // Each required view is looked up in turn; the id of the first one missing names the error
        var id = R.id.title_text
        val titleText = ViewBindings.findChildViewById<ZTextView>(root, id)
        if (titleText != null) {
            id = R.id.submit_button
            val submitButton = ViewBindings.findChildViewById<ZButtonWithLoader>(root, id)
            if (submitButton != null) {
                id = R.id.resend_button
                val resendButton = ViewBindings.findChildViewById<ZButton>(root, id)
                if (resendButton != null) {
                    id = R.id.change_number_button
                    val changeNumberButton = ViewBindings.findChildViewById<ZButton>(root, id)
                    if (changeNumberButton != null) {
                        id = R.id.otp_input
                        val otpInput = ViewBindings.findChildViewById<ZOtpEditText>(root, id)
                        if (otpInput != null) {
                            id = R.id.timer_text
                            val timerText = ViewBindings.findChildViewById<StaticTextView>(root, id)
                            if (timerText != null) {
                                id = R.id.helper_text
                                val helperText = ViewBindings.findChildViewById<ZTextView>(root, id)
                                if (helperText != null) {
                                    binding = LoginOtpBinding(
                                        root as CoordinatorLayout,
                                        titleText,
                                        submitButton,
                                        resendButton,
                                        changeNumberButton,
                                        otpInput,
                                        timerText,
                                        helperText
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.titleText.text = getString(R.string.renamedpayment_enter_otp_to_proceed)
        binding.helperText.text = "+" + loginViewModel.countryCode + " " + loginViewModel.phoneNumber

        binding.submitButton.setText(getString(R.string.renamedpayment_wallet_continue))
        binding.submitButton.button?.isEnabled = false
        binding.submitButton.setOnClickListener {
            val otp = binding.otpInput.text?.toString().orEmpty()
            if (otp.length == OTP_LENGTH) {
                binding.submitButton.showLoader(null, true)
                loginViewModel.onOtpEntered(otp)
            }
        }
        binding.otpInput.addTextChangedListener(OtpTextWatcher(this))

        // Resend goes by SMS unless the server turned SMS off and offered WhatsApp instead
        binding.resendButton.text = getString(R.string.ui_kit_resend_code)
        if (loginViewModel.sendOtpSmsDisabled && loginViewModel.sendOtpWhatsappEnabled) {
            binding.resendButton.setOnClickListener(ActionClickListener(this, 0))
        } else {
            binding.resendButton.setOnClickListener(MultiActionClickListener(this, 0))
        }
        binding.changeNumberButton.text = "Change number"
        binding.changeNumberButton.setOnClickListener(TailTextClickListener(this, 0))

        // A failed check leaves the typed code in place; the loader goes so the user can retry
        loginViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            this.binding?.submitButton?.showLoader(null, false)
        })
        loginViewModel.otpRequesting.observe(viewLifecycleOwner, Observer { requesting ->
            if (requesting == false) this.binding?.submitButton?.showLoader(null, false)
        })

        // The code was just sent, so the first resend waits for the timer
        resendEnabled = false
        startResendTimer()
        resendTimer?.start()

        binding.otpInput.post(MapEventCallback(this, 0))

        otpReceiver = OtpBroadcastReceiver().also { it.fragment = OtpFragmentHolder(this) }
        ContextCompat.registerReceiver(requireContext(), otpReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        SmsRetriever.getClient(requireContext()).startSmsRetriever()

        FrontendMenuEvents.Companion.Builder()
            .setEventType(EventType.IMPRESSION)
            .apply {
                eventName = "LoginOTPPageShown"
                source = trackingSource
            }
            .build()
            .send()
    }

    /**
     * Replaces the resend timer with a fresh one (the caller starts it). While it runs the
     * timer text counts down and resend is disabled; when it ends, resend is enabled again.
     */
    fun startResendTimer() {
        resendTimer?.cancel()
        binding?.resendButton?.isEnabled = false
        resendTimer = object : CountDownTimer(RESEND_WAIT_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.timerText?.text = "Resend in " + (millisUntilFinished / 1000L + 1) + "s"
            }

            override fun onFinish() {
                resendEnabled = true
                binding?.resendButton?.isEnabled = true
                binding?.timerText?.text = ""
            }
        }
    }

    override fun onDestroyView() {
        resendTimer?.cancel()
        resendTimer = null
        otpReceiver?.let { requireContext().unregisterReceiver(it) }
        otpReceiver = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val OTP_LENGTH = 4
        const val RESEND_WAIT_MILLIS = 30_000L
        const val SOURCE_FULL_PAGE = "full_page"

        fun newInstance(): OTPFragment = OTPFragment()
    }
}
