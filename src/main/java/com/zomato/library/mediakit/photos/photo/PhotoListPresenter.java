/*
 * Loads one page of a photo category and reports the result to a PhotoListView. Callers set
 * categoryId, page, queryParams and position before calling loadPhotos. loadPhotos turns loading
 * on and sends the request asynchronously. Three cases lead to the failure path: a network
 * failure, a non-success HTTP status, or an empty photo list. Each stores an empty response, turns
 * loading off and shows an error. On success, the response is stored and passed to showPhotos with
 * the saved position.
 */
package com.zomato.library.mediakit.photos.photo;

import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.library.mediakit.photos.network.PhotoApiService;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import retrofit2.Call;

public class PhotoListPresenter {

    public final PhotoListView view;
    public CategoryPhotoResponse response;
    public String categoryId;
    public String resName;
    public String resLocality;
    public String thumbUrl;
    public int page;
    public int position;
    public String categoryName;
    public String queryParams;

    public PhotoListPresenter(PhotoListView view) {
        this.view = view;
    }

    public final void loadPhotos() {

        this.view.setLoading(true);

        //make api call and get the response

        PhotoListPresenter presenter = this;

        Map<String, String> localeParams = NetworkUtils.getLocaleParams();

        // The query string is parsed into a map. Because it is added after the locale parameters,
        // any key present in both keeps the queryParams value.
        Map<String, String> queryParams = NetworkUtils.parseQueryString(presenter.queryParams);
        HashMap<String, String> params = new HashMap<>(localeParams);
        params.putAll(queryParams);

        PhotoApiService photoApi = EditionServices.createService(PhotoApiService.class);
        // The fixed arguments 24 and 0 are passed to getCategoryPhotos exactly as shown, together
        // with the current page and categoryId.
        Call<CategoryPhotoResponse> request = photoApi.getCategoryPhotos(page, categoryId, 24, 0, params);

        request.enqueue(new APICallback<CategoryPhotoResponse>() {

            @Override
            public final void onFailureImpl(Call<CategoryPhotoResponse> call, Throwable error) {

                PhotoListPresenter presenter1 = PhotoListPresenter.this;
                // Leaves response as an empty object rather than null after every failure, so
                // later reads of response do not meet null.
                presenter1.response = new CategoryPhotoResponse();
                presenter1.view.setLoading(false);
                presenter1.view.showError();
            }

            @Override
            public final void onResponseImpl(Call<CategoryPhotoResponse> call, retrofit2.Response<CategoryPhotoResponse> response) {

                Response raw = response.raw();
                int code = raw.code();
                String message = raw.message();

                boolean isSuccessful = raw.isSuccessful();
                // A non-success status goes through the failure path, with the message and code
                // joined into the Throwable. For example, "Not Found" and 404 give "Not Found404".
                if(!isSuccessful) {
                    onFailureImpl(call, new Throwable(message+code));
                    return;
                }

                CategoryPhotoResponse photoResponse = response.body();
                // don't care about the other data, we need only photos list
                PhotoListPresenter presenter1 = PhotoListPresenter.this;
                // The body is stored first. If the check below fails, onFailureImpl replaces it
                // with an empty response.
                presenter1.response = photoResponse;

                // A null body, null photos or an empty photo list all count as failure.
                if (photoResponse == null || photoResponse.getPhotos() == null || presenter1.response.getPhotos().size() == 0) {
                    onFailureImpl(call, new Throwable(message+code));
                    return;
                }

                presenter1.view.setLoading(false);
                // presenter is this same presenter, so the response passed here is the one just
                // stored.
                presenter1.view.showPhotos(presenter.response, presenter.position);
            }
        });
    }
}
