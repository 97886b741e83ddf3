/*
 * Drives a native OTP payment screen: it turns typed OTP text into validity flags and automatic
 * submission, sends the OTP through the repository's complete-payment call, and maps the
 * repository's LiveData results into UI LiveData, tracking events and a resend countdown.
 * Repository answers and errors reach this class only through the observers registered in the two
 * init blocks, which run when the instance is built. nativeOTPInitModel must be assigned before an
 * OTP is submitted or a complete-payment result arrives, because those paths read it. One
 * CountDownTimer is shared by every resend, and its ticks and finish update the resend flags and
 * the attempts budget.
 */
package payments.zomato.paymentkit.nativeotp.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_FAILED
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_SUCCESS
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP
import com.zomato.lifecycle.attachObserver
import org.json.JSONObject
import payments.zomato.paymentkit.nativeotp.repository.NativeOTPRepository
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPInitModel
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPUiState
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Screen state lives in MutableLiveData that the view observes; observers and methods use
 * setValue, while the timer callbacks use postValue.
 */
class NativeOTPActivityViewModel : ViewModel() {

    /**
     * Must be set from outside before use. Reading it while unassigned throws
     * UninitializedPropertyAccessException, which can happen in submitOtp and in the tracking
     * calls of the complete-payment observers.
     */
    lateinit var nativeOTPInitModel: NativeOTPInitModel
    val repository: NativeOTPRepository = NativeOTPRepository()

    val isOtpValid = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val showOtpScreen = MutableLiveData<Boolean>()
    val nativeOtpState = MutableLiveData<NativeOTPUiState>()
    val errorMessage = MutableLiveData<String>()
    val resendEnabled = MutableLiveData<Boolean>()
    val resendTimerExpired = MutableLiveData<Boolean>()
    val isVerifyEnabled = MutableLiveData<Boolean>()
    val paymentStatusMessage = MutableLiveData<String>()
    val timerText = MutableLiveData<String>()
    val nativeOtpStatus = MutableLiveData<NativeOTPStatusObj>()

    /**
     * While null, onOtpTextChanged accepts the 4 to 10 range and never submits; once set, it needs
     * an exact length match and then submits.
     */
    var otpLength: Int? = null
    /**
     * Counts the resend countdowns left, and each finished countdown lowers it by one. Once it is
     * 0, the next tick marks the timer expired and cancels it, so starting from 5 the sixth
     * countdown stops on its first tick.
     */
    var remainingAttempts: Int = 5
    /**
     * Read only when the timer is first built, so a later change does not alter the duration of a
     * timer that already exists.
     */
    var timerSeconds: Int = 30
    var serverTimeout: Int = 0

    var countDownTimer: CountDownTimer? = null

    // While an OTP resend is on its way; the resend's answer (or error) clears it.
    val resendLoading = MutableLiveData<Boolean>()

    // How many times the OTP has been resent on this page, sent with each resend.
    var retryCount: Int = 0

    init {
        // A resend's answer counts as one more try; its answer or error ends the loading.
        repository.resendOtpResponse.attachObserver(Observer {
            resendLoading.setValue(false)
            retryCount++
        })
        repository.resendOtpError.attachObserver(Observer { resendLoading.setValue(false) })
    }

    init {
        // Any answer first clears isSubmitting, and a null answer stops there. Status code 0
        // tracks success and posts the answer's trackId to paymentStatusMessage, and 1 tracks
        // failure and posts a failure status. Any other code posts nothing more.
        repository.completePaymentResponse.attachObserver(Observer { response ->
            isSubmitting.setValue(false)
            if (response != null) {
                when (response.getPaymentStatusCode()) {
                    0 -> {
                        PaymentTracker.trackPaymentEvent(
                            eventName = EVENT_COMPLETE_PAYMENT_FLOW,
                            paymentApiStatus = PaymentTracker.toPaymentApiStatus(response.status),
                            flowState = FLOW_STATE_STATUS_SUCCESS,
                            sessionId = nativeOTPInitModel.sessionId,
                            isSeamlessFlow = nativeOTPInitModel.isSeamlessFlow,
                            trackId = nativeOTPInitModel.trackId,
                            paymentFlowType = PAYMENT_FLOW_TYPE_NATIVE_OTP,
                            endpointName = "v2/sdk/complete_payment",
                            message = response.message,
                            displayErrorMessage = response.displayErrorMessage
                        )
                        paymentStatusMessage.setValue(response.trackId)
                    } 1 -> {
                        PaymentTracker.trackPaymentEvent(
                            eventName = EVENT_COMPLETE_PAYMENT_FLOW,
                            paymentApiStatus = PaymentTracker.toPaymentApiStatus(response.status),
                            flowState = FLOW_STATE_STATUS_FAILED,
                            sessionId = nativeOTPInitModel.sessionId,
                            isSeamlessFlow = nativeOTPInitModel.isSeamlessFlow,
                            trackId = nativeOTPInitModel.trackId,
                            paymentFlowType = PAYMENT_FLOW_TYPE_NATIVE_OTP,
                            endpointName = "v2/sdk/complete_payment",
                            message = response.message,
                            displayErrorMessage = response.displayErrorMessage
                        )
                        // A failure that carries a display message is posted as FailureWithMessage
                        // holding that message. Without a message it is posted as FailureWithoutMessage.
                        if (response.displayErrorMessage != null)
                            nativeOtpStatus.setValue(NativeOTPStatusObj.FailureWithMessage(response.displayErrorMessage!!))
                        else
                            nativeOtpStatus.setValue(NativeOTPStatusObj.FailureWithoutMessage())
                    }
                }
            }
        })

        // A resend answer always clears isLoading. It shows the toast, stores the timeout,
        // restarts the countdown and shows the OTP screen only when both message and timeout are
        // present; an answer missing either only ends the loading.
        repository.resendOtpResponse.attachObserver(Observer { response ->
            isLoading.setValue(false)
            response?.let {
                if (it.message != null && it.timeout != null) {
                    toastMessage.setValue(it.message)
                    serverTimeout = it.timeout!!
                    startResendTimer()
                    showOtpScreen.setValue(true)
                }
            }
        })

        // A null error still gives the user feedback through a fixed fallback text.
        repository.resendOtpError.attachObserver(Observer { error ->
            isLoading.setValue(false)
            if (error != null) toastMessage.setValue(error)
            else toastMessage.setValue("Resend Failed")
        })

        // A request error, unlike a status-1 answer, posts UnknownStatus and is tracked as an API
        // failure with fixed displayErrorMessage text.
        repository.completePaymentError.attachObserver(Observer {
            isSubmitting.setValue(false)
            nativeOtpStatus.setValue(NativeOTPStatusObj.UnknownStatus())
            PaymentTracker.trackPaymentEvent(
                eventName = EVENT_COMPLETE_PAYMENT_FLOW,
                flowState = FLOW_STATE_API_FAILED,
                displayErrorMessage = "failWithoutDisplayingError",
                sessionId = nativeOTPInitModel.sessionId,
                isSeamlessFlow = nativeOTPInitModel.isSeamlessFlow,
                trackId = nativeOTPInitModel.trackId,
                endpointName = "v2/sdk/complete_payment",
                paymentFlowType = PAYMENT_FLOW_TYPE_NATIVE_OTP,
            )
        })
    }

    /***
     * @param otp entered OTP from user
     */
    fun submitOtp(otp: String) {
        // isOtpValid is cleared as the request is sent, and only onOtpTextChanged sets it true
        // again.
        isSubmitting.setValue(true)
        isOtpValid.setValue(false)
        // The OTP is sent as a JSON string; for example, otp "123456" gives {"otp":"123456"}.
        val data = JSONObject().apply {
            put("otp", otp)
        }
        val trackId: String = nativeOTPInitModel.trackId ?: ""
        repository.completePayment(
            flowType = "native_otp",
            trackId = trackId,
            data = data.toString(),
            sessionId = nativeOTPInitModel.sessionId,
            isSeamlessFlow = nativeOTPInitModel.isSeamlessFlow,
            merchantOrderId = nativeOTPInitModel.merchantOrderId,
            paymentType = nativeOTPInitModel.paymentType,
            isRetryFlow = nativeOTPInitModel.isRetryFlow,
            isRetryEnabled = nativeOTPInitModel.isRetryEnabled
        )
    }

    /**
     * Runs on each text change. With otpLength 6, "12345" sets false and sends nothing, while
     * "123456" sets true and submits at once, so every change that leaves the text at the exact
     * length submits again.
     */
    fun onOtpTextChanged(otp: String) {
        otpLength?.let { length ->
            isOtpValid.setValue(otp.length == length)
            if (otp.length == length) {
                submitOtp(otp)
            }
        } ?: run {
            // Without a known OTP length, accept anything from 4 to 10 characters
            isOtpValid.setValue(otp.length in 4..10)
        }
    }

    /**
     * The first call builds the timer from timerSeconds, so 30 gives 30000 ms with one tick per
     * second. Later calls cancel that same object and start it again, which restarts it from its
     * full duration.
     */
    fun startResendTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        } else {
            countDownTimer =
                object : CountDownTimer(timerSeconds.toLong() * 1000, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (remainingAttempts == 0) {
                            resendTimerExpired.postValue(true)
                            timerText.postValue("")
                            countDownTimer?.cancel()
                        } else {
                            // Whole seconds left, rounded down: 29400 ms gives 29 and the text
                            // 00:29, and %02d pads 5 to 05.
                            val seconds = millisUntilFinished / 1000
                            val formatted = String.format("%02d", seconds)
                            timerText.postValue("00:$formatted")
                            resendEnabled.postValue(true)
                            resendTimerExpired.postValue(false)
                        }
                    }

                    // Runs only when a countdown runs out without being cancelled, and it is the
                    // only place where remainingAttempts falls.
                    override fun onFinish() {
                        resendEnabled.postValue(true)
                        resendTimerExpired.postValue(true)
                        remainingAttempts--
                    }
                }
        }
        countDownTimer?.start()
    }
}
