/*
 * Adapts several callback interfaces to two objects held in the untyped field `a`. As a
 * window-insets listener it treats `a` as a booking fragment and pads its consent card. As a
 * mapping function it treats `a` as a card CVV view model: it turns a recache network resource
 * into a result and updates the model's loading and proceed flags. The resolver, listener-event
 * and task-continuation roles return fixed neutral values, and each role casts `a` only when it is
 * called.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.DecoderCounters
import com.application.zomato.district.R
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel
import payments.zomato.paymentkit.cards.recachecard.ReCacheCVVResult
import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.tracking.PaymentTracker

class F(val a: Any) : CallbackToFutureAdapter.Resolver<Void>,
    androidx.media3.common.util.ListenerSet.Event<androidx.media3.exoplayer.analytics.AnalyticsListener>, androidx.core.view.OnApplyWindowInsetsListener,
    com.google.android.gms.tasks.SuccessContinuation<Void, Boolean>,
    androidx.arch.core.util.Function<Resource<CardRecacheResponse>, ReCacheCVVResult?> {

    /**
     * Keeps only the event time as `a`; the decoder counters are dropped.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, counters: DecoderCounters) : this(eventTime)

    // The resolver (camera release), listener event (media3) and continuation (remote config) roles are the
    // libraries' own code, merged here by the shrinker. Their jars run their own copies, and nothing in the app
    // builds this class for them.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? = null

    override fun invoke(listener: androidx.media3.exoplayer.analytics.AnalyticsListener) = Unit

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = a as EdTrBookingFragment
        // Bottom padding clears the system bars plus a fixed gap
        val insets = windowInsets.getInsets(7)
        // Left, top and right padding are kept as they are; only the bottom is recomputed on each
        // inset pass. For example, a 100 px dimension and a 48 px bottom inset give 148 px.
        fragment.binding.databilConsentCv.setPadding(
            fragment.binding.databilConsentCv.paddingLeft,
            fragment.binding.databilConsentCv.paddingTop,
            fragment.binding.databilConsentCv.paddingRight,
            ResourceUtils.getDimensionPixelOffset2(R.dimen.size_100) + insets.bottom)

        // Hands the same insets object back unchanged, so none of them are consumed here.
        return windowInsets
    }

    /**
     * Ignores its input and always completes with false.
     */
    override fun then(ignored: Void?): Task<Boolean> = Tasks.forResult(false)

    override fun apply(resource: Resource<CardRecacheResponse>): ReCacheCVVResult? {
        val viewModel = a as CardCVVViewModel
        return when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Tokenisation hands off to the repository and keeps the screen loading with
                // proceed disabled, so this branch returns before the response body is read.
                if (viewModel.cardRecacheModel.isTokenisationFlow()) {
                    viewModel.loadingFlag.setValue(true)
                    viewModel.isProceedEnabled.setValue(false)
                    viewModel.repo.tokeniseExistingCard(viewModel.cardRecacheModel.zCard, viewModel.cardRecacheModel.verifyFlowType)
                    ReCacheCVVResult.Success(false)
                } else {
                    viewModel.loadingFlag.setValue(false)
                    viewModel.isProceedEnabled.setValue(true)
                    // A SUCCESS resource with null data throws here.
                    val response = resource.data!!
                    // Exact string match: any other status, including a different case, counts as
                    // a failure.
                    if (response.status == "success") {
                        PaymentTracker.trackEventWithOptions("SDKRecacheSuccess")
                        ReCacheCVVResult.Success()
                    } else {
                        PaymentTracker.trackEventWithOptions("SDKRecacheFailure", response.message)
                        // A null message becomes an empty string, while the tracker call above
                        // receives the null as it is.
                        ReCacheCVVResult.Failure(response.message ?: "")
                    }
                }
            }
            Resource.Status.ERROR -> {
                PaymentTracker.trackEventWithOptions("SDKRecacheFailure")
                viewModel.loadingFlag.setValue(false)
                viewModel.isProceedEnabled.setValue(true)
                ReCacheCVVResult.Failure(viewModel.resources.getString(R.string.payments_generic_error_message))
            }
            // Returns null rather than a result, so callers must treat null as "still loading".
            Resource.Status.LOADING -> {
                viewModel.loadingFlag.setValue(true)
                viewModel.isProceedEnabled.setValue(false)
                null
            }
        }
    }
}
