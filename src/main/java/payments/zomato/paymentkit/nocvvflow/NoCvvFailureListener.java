/*
 * Lottie failure callback that records a tracking event saying the no-CVV animation was not shown;
 * the error itself is ignored.
 */
package payments.zomato.paymentkit.nocvvflow;

import com.airbnb.lottie.LottieListener;

import payments.zomato.paymentkit.tracking.PaymentTracker;

public final class NoCvvFailureListener implements LottieListener<Throwable> {

    @Override
    public final void onResult(Throwable throwable) {
        PaymentTracker.trackEvent(28, "SdkNoCVVAnimation", "notShown", null, null, null);
    }
}
