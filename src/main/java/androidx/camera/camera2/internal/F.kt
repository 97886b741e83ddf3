package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.DecoderCounters
import com.application.zomato.district.R
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.google.android.gms.tasks.Task
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel
import payments.zomato.paymentkit.cards.recachecard.ReCacheCVVResult
import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Each interface method casts `a` to the one type that method works on, so an instance only
 * supports the method matching what it was built with; a mismatch throws ClassCastException.
 */
class F(val a: Any) : CallbackToFutureAdapter.b_2<Void>,
    androidx.media3.common.util.ListenerSet.Event<androidx.media3.exoplayer.analytics.AnalyticsListener>, androidx.core.view.OnApplyWindowInsetsListener,
    com.google.android.gms.tasks.f_2<Void, Boolean>,
    androidx.arch.core.util.Function<Resource<CardRecacheResponse>, ReCacheCVVResult?> {

    /**
     * The counters are dropped; only the event time is kept as `a` and handed to the listener.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, counters: DecoderCounters) : this(eventTime)

    override fun b(completer: CallbackToFutureAdapter.a_2<Void>): Any? {
        val camera = a as Camera2CameraImpl
        // The release runs on the camera's executor, not the calling thread, with the completer
        // passed along so the future completes from there.
        camera.c_4.execute(x(camera, completer))
        // The string only labels the future; each call takes the current counter value and
        // advances it, so every release gets its own request number.
        return "Release[request=${camera.p.getAndIncrement()}]"
    }

    override fun invoke(listener: androidx.media3.exoplayer.analytics.AnalyticsListener) {
        listener.J(a as androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = a as EdTrBookingFragment
        // Bottom padding clears the system bars plus a fixed gap
        val insets = windowInsets.getInsets(7)
        fragment.binding.databilConsentCv.setPadding(
            fragment.binding.databilConsentCv.paddingLeft,
            fragment.binding.databilConsentCv.paddingTop,
            fragment.binding.databilConsentCv.paddingRight,
            ResourceUtils.getDimensionPixelOffset2(R.dimen.size_100) + insets.bottom)

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    override fun a(ignored: Void?): Task<Boolean> {
        return (a as com.google.firebase.remoteconfig.f_2).a()
    }

    /**
     * A null result means the request is still loading and there is nothing to report yet.
     */
    override fun apply(resource: Resource<CardRecacheResponse>): ReCacheCVVResult? {
        val viewModel = a as CardCVVViewModel
        return when (resource.status) {
            Resource.Status.SUCCESS -> {
                // In the tokenisation flow a successful recache is not the last step, because the
                // card is tokenised next. Loading stays on and proceed stays off through that
                // call.
                if (viewModel.cardRecacheModel.isTokenisationFlow()) {
                    viewModel.loadingFlag.setValue(true)
                    viewModel.isProceedEnabled.setValue(false)
                    viewModel.cardRecacheModel.let {
                        val card = it.zCard
                        val verifyFlow = it.verifyFlowType
                        viewModel.repository.tokeniseExistingCard(card, verifyFlow)
                    }
                    ReCacheCVVResult.Success(false)
                } else {
                    viewModel.loadingFlag.setValue(false)
                    viewModel.isProceedEnabled.setValue(true)
                    // SUCCESS is assumed to carry data; a null here throws.
                    val response = resource.data!! as CardRecacheResponse
                    // Only the exact string "success" counts; any other status, including null, is
                    // reported as a failure.
                    if (response.status == "success") {
                        PaymentTracker.trackEventWithOptions("SDKRecacheSuccess")
                        ReCacheCVVResult.Success()
                    } else {
                        PaymentTracker.trackEventWithOptions("SDKRecacheFailure", response.message)
                        // A null server message becomes an empty failure text.
                        ReCacheCVVResult.Failure(response.message ?: "")
                    }
                }
            }
            Resource.Status.ERROR -> {
                PaymentTracker.trackEventWithOptions("SDKRecacheFailure")
                viewModel.loadingFlag.setValue(false)
                viewModel.isProceedEnabled.setValue(true)
                // Errors show the generic localized message, not server text.
                ReCacheCVVResult.Failure(viewModel.resources.getString(R.string.payments_generic_error_message))
            }
            Resource.Status.LOADING -> {
                viewModel.loadingFlag.setValue(true)
                viewModel.isProceedEnabled.setValue(false)
                null
            }
        }
    }
}
