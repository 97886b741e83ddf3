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
        // Updates the UI only when there is a body, response.a.v is true, and the inner response
        // is non-null. Otherwise the response is ignored.
        if (response.b != null && response.a.v && response.b.getResponse() != null) {
            LinkWalletPresenter currentPresenter = presenter;
            CountryData2.Container2 body = response.b;
            // Requires presenter.view to be a LinkWalletActivity. Any other view type makes this
            // cast throw ClassCastException.
            ZImageLoader.loadImage(((LinkWalletActivity) currentPresenter.view).binding.walletImage, body.getResponse().getImageUrl(), null);
            ((LinkWalletActivity) currentPresenter.view).binding.walletText.setText(body.getResponse().getText());
        }
    }

    @Override
    public void onFailed(final Call<CountryData2.Container2> call, final Throwable t) {
    }
}
