/*
 * Whenever it is invoked, this callback registers the cart view model's payment, action, refresh,
 * string, loader and saved-card event streams. Each stream is bound to its handler class on the
 * fragment's view lifecycle owner. The Void event carries no data; only the call matters.
 */
package com.zomato.cartkit.basecart

import androidx.lifecycle.Observer
import com.zomato.lifecycle.observeWithOwner

internal class ResetPaymentObservers(private val fragment: BaseCartFragment) : Function1<Void?, Unit> {
    override fun invoke(event: Void?) {
        fragment.apply {
            // With no view model, nothing is registered. Each stream is also skipped on its own
            // when null, so one missing stream does not stop the rest from being observed.
            getCartViewModel()?.apply {

                paymentSuccess?.run {
                    // viewLifecycleOwner belongs to the fragment's view, so this must run while
                    // that view exists; Fragment throws when it is read without a view.
                    observeWithOwner(viewLifecycleOwner, Observer(PaymentSuccessHandler(fragment)))
                }

                paymentFailure?.run {
                    observeWithOwner(viewLifecycleOwner, Observer(PaymentFailureCallback(fragment)))
                }
                actionEvent?.run {
                    observeWithOwner(viewLifecycleOwner, Observer(ActionItemObserver(fragment)))
                }
                mapEvent?.run {
                    observeWithOwner(viewLifecycleOwner, Observer(RefreshCartHandler(fragment)))
                }

                stringEvent?.run {
                    observeWithOwner(viewLifecycleOwner, Observer(StringEventCallback(fragment)))
                }
                loaderVisible?.run {
                    // this@apply is the view model from the inner apply, so the loader handler
                    // gets both the view model and the fragment.
                    observeWithOwner(viewLifecycleOwner, Observer(LoadingOverlayHandler(this@apply, fragment)))
                }

                // paymentSdkIntent is registered with the same null-skipping pattern, written as a
                // safe call rather than run.
                paymentSdkIntent?.observeWithOwner(viewLifecycleOwner, Observer(PaymentSdkIntentCallback(fragment)))
                openCardNoCvv?.run {
                    observeWithOwner(viewLifecycleOwner, Observer(NoCvvHandler(fragment)))
                }
                closeCardNoCvv?.run {
                    observeWithOwner(viewLifecycleOwner, Observer(DelayedPostHandler(fragment)))
                }
            }
        }
    }
}
