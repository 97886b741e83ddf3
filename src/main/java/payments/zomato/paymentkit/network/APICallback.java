package payments.zomato.paymentkit.network;

import payments.zomato.paymentkit.tracking.PaymentTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Subclasses either override onResponse/onFailure themselves or fill in the onResponseReceived/onFailed
// (or onResponseImpl/onFailureImpl) hooks.
public abstract class APICallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResponseReceived(call, response);
        onResponseImpl(call, response);
    }

    public void onFailed(Call<T> call, Throwable t) {}
    public void onResponseReceived(Call<T> call, Response<T> response) {}

    // The same hooks under the names the payment and OTP callbacks override.
    public void onFailureImpl(Call<T> call, Throwable t) {}
    public void onResponseImpl(Call<T> call, Response<T> response) {}

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The subclass hook runs first. If it throws, the failure is never tracked.
        onFailed(call, t);
        onFailureImpl(call, t);
        // Tracks the failure only when the call and both nested values are non-null.
        if (call != null && call.request() != null && call.request().url() != null) {
            PaymentTracker.trackEventWithValues("SDKAPICallFailure", call.request().url().toString(), t.getMessage());
        }
    }
}
