package payments.zomato.paymentkit.network;

import payments.zomato.paymentkit.tracking.PaymentTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Subclasses either override onResponse/onFailure themselves or fill in the onResponseReceived/onFailed hooks.
public abstract class APICallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResponseReceived(call, response);
    }

    public void onFailed(Call<T> call, Throwable t) {}
    public void onResponseReceived(Call<T> call, Response<T> response) {}

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The subclass hook runs first. If it throws, the failure is never tracked.
        onFailed(call, t);
        // Tracks the failure only when the call and both nested values are non-null.
        if (call != null && call.y() != null && call.y().a != null) {
            PaymentTracker.trackEventWithValues("SDKAPICallFailure", call.y().a.b(), t.getMessage());
        }
    }
}
