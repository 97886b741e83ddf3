/*
 * Handles the country lookup reply for the wallet-linking screen. On success it reaches through
 * the presenter's view and fills that screen's flag image and ISD code text. A failure does
 * nothing here, though the base callback's onFailure still calls onFailed and records a tracking
 * event.
 */
package payments.zomato.paymentkit.linkpaytm;

import com.zomato.zimageloader.ZImageLoader;

import payments.zomato.paymentkit.models.initializesdk.CountryData2;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

public final class LinkWalletCallback extends APICallback<CountryData2.Container2> {

    public final LinkWalletPresenter presenter;

    public LinkWalletCallback(LinkWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponseReceived(final Call<CountryData2.Container2> call, final Response<CountryData2.Container2> response) {
        // Shows the country's flag and ISD code on the link screen when the call succeeded with a
        // country in its body; anything else is ignored.
        CountryData2.Container2 body = response.body();
        if (body != null && response.isSuccessful() && body.getResponse() != null) {
            LinkWalletPresenter currentPresenter = presenter;
            // The cast assumes the presenter's view is a LinkWalletActivity; any other
            // LinkWalletView implementation would throw ClassCastException here.
            LinkWalletActivity activity = (LinkWalletActivity) currentPresenter.view;
            ZImageLoader.loadImage(activity.getViews().getCountryFlag(), body.getResponse().getCountryFlag(), null);
            activity.getViews().getCountryCode().setText(body.getResponse().getCountryIsdCode());
        }
    }

    @Override
    public void onFailed(final Call<CountryData2.Container2> call, final Throwable t) {
    }
}
