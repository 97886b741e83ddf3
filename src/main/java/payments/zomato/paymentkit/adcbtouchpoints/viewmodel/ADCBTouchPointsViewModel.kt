/*
 * ViewModel for a screen that redeems touch points against a payment request, exposing each value
 * as a mutable internal source behind a read-only LiveData. Slider progress lives in a
 * SavedStateHandle, so it is restored when the ViewModel is recreated. An observer set up in init
 * turns each progress change into the submit-enabled flag and the redeemed and remaining texts. It
 * does so only once touchPointPageData has been assigned, so earlier progress changes are ignored.
 */
package payments.zomato.paymentkit.adcbtouchpoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.application.edition.commons.notification.CallbackAdapter
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.lifecycle.addSourceObserver
import com.zomato.lifecycle.observeAlways
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.adcbtouchpoints.repository.TouchPointRepository
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils
import kotlin.math.roundToInt

class ADCBTouchPointsViewModel(savedStateHandle: SavedStateHandle, val paymentRequest: PaymentRequest, val card: ZCard, val repository: TouchPointRepository) : ViewModel() {

    /**
     * Must be assigned before pointsToAmount is called, or a lateinit access exception is thrown;
     * the init observer checks isInitialized for this.
     */
    lateinit var touchPointPageData: TouchPointData

    internal val balanceSource = MutableLiveData<String>()
    val balance: LiveData<String>
        get() = balanceSource

    internal val creditsSource = MutableLiveData<String>()
    val credits: LiveData<String>
        get() = creditsSource

    internal val payableSource = MutableLiveData<String>()
    val payable: LiveData<String>
        get() = payableSource

    private val touchPointsTextSource = MutableLiveData<String>()
    val touchPointsText: LiveData<String>
        get() = touchPointsTextSource

    internal val pointsSource = MutableLiveData<String>()
    val points: LiveData<String>
        get() = pointsSource

    private val remainingTextSource = MutableLiveData<String>()
    val remainingText: LiveData<String>
        get() = remainingTextSource

    internal val sliderSource = MutableLiveData<String>()
    val sliderValue: LiveData<String>
        get() = sliderSource

    internal val errorSource = MutableLiveData<String>()
    val error: LiveData<String>
        get() = errorSource

    internal val maxPointsSource = MutableLiveData<String>()
    val maxPoints: LiveData<String>
        get() = maxPointsSource

    internal val selectedPointsSource = MutableLiveData<Int>()
    val selectedPoints: LiveData<Int>
        get() = selectedPointsSource

    private val isSubmitEnabledSource = MutableLiveData<Boolean>()
    val isSubmitEnabled: LiveData<Boolean>
        get() = isSubmitEnabledSource

    internal val submitEventSource = MutableLiveData<Event<Unit>>()
    val submitEvent: LiveData<Event<Unit>>
        get() = submitEventSource

    internal val ratioSource = MutableLiveData<Float>()
    val ratio: LiveData<Float>
        get() = ratioSource

    internal val messageEventSource = MutableLiveData<Event<String>>()
    val messageEvent: LiveData<Event<String>>
        get() = messageEventSource

    /**
     * Once page data is set, this must not hold null, because the init observer unwraps it with
     * !!.
     */
    internal val savedProgress = savedStateHandle.getLiveData<Int?>(PROGRESS_KEY)

    init {
        // Recomputes the redeemed and remaining amounts whenever the saved progress changes
        MediatorLiveData<Any>().apply {
            addSourceObserver(savedProgress) {
                if (::touchPointPageData.isInitialized) {
                    val pointsToAmount = pointsToAmount(it!!)
                    // Amount still to pay, rounded to two decimals: amount "500", credits "50" and
                    // 120 redeemed give (500 - 50 - 120) * 100 = 33000, so 330.0.
                    val amount = ((ParamUtils.toFloatValue(paymentRequest.amount) - ParamUtils.toFloatValue(paymentRequest.credits) - pointsToAmount) * 100.0).roundToInt() / 100f

                    // With minLimit "50", 10 steps (50) enable submit and 9 steps (45) do not;
                    // zero redeemed always enables it.
                    isSubmitEnabledSource.value = (if (pointsToAmount > 0) pointsToAmount >= ParamUtils.toFloatValue(touchPointPageData.minLimit) else true)
                    touchPointsTextSource.value = touchPointPageData.currency + " " + pointsToAmount
                    remainingTextSource.value = touchPointPageData.currency + " " + amount
                }
            }
            // A MediatorLiveData only listens to its sources while it has an active observer, so
            // this empty observer is the one attached here.
            observeAlways { }
        }
    }

    /**
     * Maps the repository's LiveData through LiveDataMapper with a CallbackAdapter that holds this
     * ViewModel.
     */
    val mappedResult = LiveDataMapper.map(repository.liveData, CallbackAdapter(this, 3))

    companion object {
        // Key under which slider progress is saved and restored.
        const val PROGRESS_KEY = "tp_progress"
    }

    // Each step is worth 5; a step equal to selectedPoints takes the smaller of the balance and the amount due
    fun pointsToAmount(it: Int): Float {
        val selectedPoints = this.selectedPoints.value
        // When selectedPoints holds null, nothing matches and every step is worth 5, so step 7
        // gives 35.0. With balance "80", amount "500" and credits "50", the difference is 450, so
        // a matching step gives min(450, 80) = 80.0. The inner return exits the method directly.
        return if (it == selectedPoints) {
            val balanceAmount = ParamUtils.toFloatValue(touchPointPageData.balance)
            val diff = ParamUtils.toFloatValue(paymentRequest.amount) - ParamUtils.toFloatValue(paymentRequest.credits)
            return ((if (diff >= balanceAmount) balanceAmount else diff) * 100.0).roundToInt() / 100f
        } else (it * 5).toFloat()

    }
}
