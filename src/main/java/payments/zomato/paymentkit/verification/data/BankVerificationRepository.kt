/*
 * Polls a status endpoint to verify a bank-transfer payment, runs an optional expiry countdown,
 * and publishes both through LiveData. startVerification issues the first fetch. Each pending
 * reply arms a one-shot Timer task after the server's poll interval, failures retry the same way
 * until the failure limit publishes FAILED, and any other status code is published as is. The
 * countdown posts ExpiryTickRunnable to a main-thread Handler each second, calling tickExpiry with
 * one second less until zero publishes FAILED. Setting isCancelled stops both loops, and the retry
 * flag behind retryPending is shared by every instance.
 */
package payments.zomato.paymentkit.verification.data

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import java.util.Timer
import java.util.TimerTask
import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

class BankVerificationRepository(
    private val statusFetcher: PaymentStatusFetcher,
    private val initModel: InitModel,
) : BankAccountDetails, PaymentVerificationRepository {

    /**
     * Falls back to 150 seconds when initModel is not a BankVerificationIM.
     */
    private val expiryDurationSeconds: Int =
        (initModel as? BankVerificationIM)?.accountExpiryTime ?: DEFAULT_EXPIRY_SECONDS

    /**
     * Each schedulePoll cancels the previous timer and task before creating new ones.
     */
    private var pollTimer: Timer? = null
    private var pollTask: TimerTask? = null
    /**
     * Starts at 5 and is overwritten by each successful reply's pollInterval.
     */
    private var pollIntervalSeconds: Long = 5
    /**
     * Sent with each fetch; starts at 0 and then takes the retryCount of the last successful
     * reply.
     */
    private var verifyRequestType: Int = 0
    /**
     * Counts failed fetches; any successful reply resets it to 0.
     */
    private var failureCount: Int = 0
    /**
     * When true, tickExpiry returns at once, so neither a countdown value nor an expiry FAILED is
     * ever published.
     */
    private val expiryDisabled: Boolean = !initModel.shouldExpireScreen
    private var statusMessage: String = ""
    /**
     * Created only when the screen should expire; otherwise it stays null, and the safe calls skip
     * the expiry posts and the cancel cleanup.
     */
    private var mainHandler: Handler? = null

    override val statusLiveData = MutableLiveData<Int>()
    override val timeLeftLiveData = MutableLiveData<Int>()

    /**
     * Properties initialize in declaration order, so the expiry fields and both LiveData fields
     * already hold their values here. LiveData setValue must run on the main thread, so the
     * repository has to be built there.
     */
    init {
        statusLiveData.value = PaymentStatus.PENDING
        if (initModel.shouldExpireScreen) {
            mainHandler = Handler(Looper.getMainLooper())
            tickExpiry(expiryDurationSeconds)
        }
    }

    // region BankAccountDetails
    override fun getAccountHolderTitle(): String = (initModel as? BankVerificationIM)?.accNameTitle ?: ""
    /**
     * The getters with a plain cast require initModel to be a BankVerificationIM and throw
     * ClassCastException otherwise. Only the title and instruction getters fall back to an empty
     * string.
     */
    override fun getAccountName(): String = (initModel as BankVerificationIM).accName
    override fun getAccountNumberTitle(): String = (initModel as? BankVerificationIM)?.accNumberTitle ?: ""
    override fun getAccountNumber(): String = (initModel as BankVerificationIM).accNumber
    override fun getTransferInstructionText(): String =
        (initModel as? BankVerificationIM)?.transferInstructionText ?: ""
    override fun getAccountExpiryText(): String = (initModel as BankVerificationIM).accountExpiryText
    override fun getTransferAmountText(): String = (initModel as BankVerificationIM).transferAmountText
    override fun getBankImageUrl(): String = (initModel as BankVerificationIM).bankImageUrl
    override fun getExpiryDuration(): Int = expiryDurationSeconds

    // The names the transfer page reads the same texts by.
    fun getAmount(): String = getTransferAmountText()
    fun getAccountNameTitle(): String = getAccountHolderTitle()
    fun getInstructionButtonText(): String = getTransferInstructionText()

    // The countdown's seconds left, and the expiry line its "XXX" stands in for, as the timer
    // text of the transfer page reads them.
    fun getRemainingTime(): LiveData<Int> = timeLeftLiveData
    fun getTimerText(): String = getAccountExpiryText()

    override fun getRemainingSeconds(): Int {
        val left = timeLeftLiveData.value ?: 0
        return expiryDurationSeconds - left
    }
    // endregion

    // region PaymentVerificationRepository
    override val verificationCommModel: PaymentVerificationCommModel
        get() = when (statusLiveData.value) {
            // SUCCESS sets isSuccess and TERMINAL sets isFailed. PENDING, FAILED or no value leave
            // both false.
            PaymentStatus.SUCCESS -> PaymentVerificationCommModel(
                isSuccess = true,
                statusMessage = statusMessage,
                trackId = initModel.trackId,
                landingPageUrl = initModel.landingPageUrl
            )
            PaymentStatus.TERMINAL -> PaymentVerificationCommModel(
                isSuccess = false,
                statusMessage = statusMessage,
                trackId = initModel.trackId,
                landingPageUrl = initModel.landingPageUrl,
                isFailed = true
            )
            else -> PaymentVerificationCommModel(
                isSuccess = false,
                statusMessage = statusMessage,
                trackId = initModel.trackId,
                landingPageUrl = initModel.landingPageUrl
            )
        }

    /**
     * Only the first fetch is started here; later fetches are scheduled from the fetch callback.
     */
    override fun startVerification() {
        verifyPaymentStatus(initModel.trackId)
    }

    /**
     * Only overwrites the published status; a poll or expiry tick that runs afterwards can still
     * publish over it.
     */
    override fun setStatusTerminal() {
        statusLiveData.value = PaymentStatus.TERMINAL
    }
    // endregion

    fun verifyPaymentStatus(eventTrackId: String) {
        // Keeps every tracking call on the same event name, endpoint and payment method type.
        // trackId defaults to the id this call was made for, and reply fields are filled only when
        // a response is passed.
        fun trackEvent(
            flowState: AppOrderTransactionMetrics.FlowState,
            trackId: String = eventTrackId,
            response: VerifyPaymentApiResponse? = null,
            responseCode: Int? = null,
            responseBodyNull: String? = null,
            apiErrorMessage: String? = null,
            apiErrorStackTrace: String? = null,
            apiErrorClassName: String? = null,
        ) {
            PaymentTracker.trackPaymentEvent(
                eventName = AppOrderTransactionMetrics.EventName.EVENT_VERIFY_PAYMENT_STATUS_FLOW,
                paymentApiStatus = PaymentTracker.toPaymentApiStatus(response?.status),
                flowState = flowState,
                paymentMethodType =
                    PaymentTracker.toPaymentMethodType(initModel.paymentMethodType),
                responseCode = responseCode,
                url = VERIFY_PAYMENT_STATUS_ENDPOINT,
                statusMessage = response?.message,
                verifyPaymentRetryCallCount = response?.retryCount,
                pollIntervalInSeconds = response?.pollInterval,
                referenceTrackId = trackId,
                responseBodyNull = responseBodyNull,
                apiErrorMessage = apiErrorMessage,
                apiErrorStackTrace = apiErrorStackTrace,
                apiErrorClassName = apiErrorClassName,
            )
        }

        // Logged before the request, so every poll attempt, retries included, appears as a
        // triggered event.
        trackEvent(AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_TRIGGERED)

        val trackId = initModel.trackId
        // Snapshot taken now; a reply that arrives later changes verifyRequestType for the next
        // fetch only.
        val typeForPoll = verifyRequestType

        statusFetcher.fetchStatus(
            trackId,
            typeForPoll,
            object : APICallback<VerifyPaymentApiResponse.Container>() {

                override fun onResponse(
                    call: Call<VerifyPaymentApiResponse.Container>,
                    response: Response<VerifyPaymentApiResponse.Container>?,
                ) {
                    // A null response is treated as a failure and takes the same retry path as a
                    // network error.
                    if (response != null) {
                        val code = response.raw().code
                        // Only a 2xx reply with a body is parsed. Anything else is tracked and
                        // then handed to onFailed, so it counts towards the failure limit.
                        if (response.raw().isSuccessful && response.body() != null) {
                            val responseBody = response.body()!!
                            trackEvent(
                                AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                                response = responseBody.response,
                                responseCode = code,
                            )

                            // The inner response is required; a body without it throws here
                            // instead of reaching the retry path.
                            val result = responseBody.response!!
                            failureCount = 0
                            // The server's values steer the next poll: retryCount 2 and
                            // pollInterval 3 make the next fetch send type 2 after 3000 ms.
                            verifyRequestType = result.retryCount
                            pollIntervalSeconds = result.pollInterval.toLong()
                            statusMessage = result.message
                            // Only PENDING keeps polling. Any other code, including an unlisted
                            // number, is published as the status, and nothing reschedules a fetch.
                            if (result.statusCode == PaymentStatus.PENDING) {
                                trackEvent(
                                    AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_PENDING,
                                    trackId = result.trackId,
                                    response = result,
                                    responseCode = null
                                )
                                schedulePoll()
                            } else {
                                // non-pending path
                                trackEvent(
                                    AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                                    trackId = result.trackId,
                                    response = result,
                                    responseBodyNull = "status is other than pending",
                                )
                                statusLiveData.value = result.statusCode
                            }
                        } else {
                            trackEvent(
                                AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                                responseCode = code,
                                responseBodyNull = "Either response body is null or response code is not in range of 200-300"
                            )

                            onFailed(
                                call,
                                Throwable("Invalid API response")
                            )
                        }
                        // Returns so the null-response fallback below runs only when response is
                        // null.
                        return
                    }
                    onFailed(call, null)
                }

                override fun onFailed(
                    call: Call<VerifyPaymentApiResponse.Container>,
                    throwable: Throwable?,
                ) {
                    trackEvent(
                        AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
                        apiErrorMessage = throwable?.message,
                        apiErrorStackTrace = Log.getStackTraceString(throwable),
                        apiErrorClassName = throwable?.javaClass?.canonicalName,
                        responseBodyNull = "inside onFailureImpl"
                    )

                    // The post-increment compares the old count. Failures one to three see 0, 1
                    // and 2 and reschedule; the fourth sees 3 and publishes FAILED.
                    if (failureCount++ == MAX_RETRY_COUNT) {
                        statusLiveData.value = PaymentStatus.FAILED
                    } else {
                        schedulePoll()
                    }
                }
            },
        )
    }

    /**
     * Each call publishes the seconds left and, while above zero, posts a runnable that calls back
     * with one less after 1000 ms. Starting from 150 this publishes 150, 149, … 0, and reaching 0
     * publishes FAILED.
     */
    fun tickExpiry(remainingSeconds: Int) {
        if (expiryDisabled) return
        timeLeftLiveData.value = remainingSeconds
        if (remainingSeconds > 0) {
            mainHandler?.postDelayed(ExpiryTickRunnable(this, remainingSeconds), 1000)
        } else {
            statusLiveData.value = PaymentStatus.FAILED
        }
    }

    // Set once the page is gone: the scheduled poll and the expiry countdown stop for good.
    var isCancelled: Boolean = false
        set(value) {
            // Removing every message on the main handler drops the queued expiry tick. A fetch
            // already in flight still returns, but its schedulePoll call then stops at the
            // isCancelled check.
            field = value
            if (value) {
                pollTask?.cancel()
                pollTimer?.cancel()
                pollTimer?.purge()
                mainHandler?.removeCallbacksAndMessages(null)
            }
        }

    // Whether scheduled polls may still run; clearing it makes the next scheduled poll stop its timer.
    var retryPending: Boolean
        get() = REVIEW_PENDING_RETRY_CALL
        set(value) { REVIEW_PENDING_RETRY_CALL = value }

    /**
     * Arms one delayed poll after pollIntervalSeconds, so a value of 5 gives a 5000 ms delay.
     */
    fun schedulePoll() {
        if (isCancelled) return
        // Re-arms the shared flag, so clearing retryPending stops only a poll that is already
        // waiting, not one scheduled after it.
        REVIEW_PENDING_RETRY_CALL = true
        pollTask?.cancel()
        pollTimer?.cancel()
        pollTimer?.purge()
        pollTask = object : TimerTask() {
            override fun run() {
                // Checked when the delay ends. The task runs on the Timer's own background thread,
                // not the main thread.
                if (REVIEW_PENDING_RETRY_CALL) {
                    verifyPaymentStatus(initModel.trackId)
                } else {
                    pollTask?.cancel()
                    pollTimer?.cancel()
                    pollTimer?.purge()
                }
            }
        }
        // A fresh Timer is created each time because a cancelled Timer cannot schedule again.
        pollTimer = Timer()
        pollTimer?.schedule(pollTask, pollIntervalSeconds * 1000)
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every repository instance and
         * read by all their pending poll tasks.
         */
        private var REVIEW_PENDING_RETRY_CALL: Boolean = false

        private const val DEFAULT_EXPIRY_SECONDS = 150
        private const val MAX_RETRY_COUNT = 3
        private const val VERIFY_PAYMENT_STATUS_ENDPOINT = "v2/sdk/verify_payment_status"
    }
}

/**
 * Codes compared against the server's statusCode and published through statusLiveData.
 */
private object PaymentStatus {
    const val SUCCESS = 0
    const val FAILED = 1
    const val PENDING = 2
    const val TERMINAL = 3
}
