/*
 * Turns Retrofit's two callbacks into onSuccess and onError for subclasses. onResponse handles a
 * 401 first, then sends a successful response with a body to onSuccess and every other response to
 * handleHttpError. handleHttpError notifies the app listener and feeds a synthetic throwable into
 * onFailure. onFailure adds the request URL to the message and passes the result to onError, so
 * transport failures and HTTP failures reach subclasses by the same path.
 */
package com.zomato.commons.network.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.zomato.commons.common.AppHolder;
import com.zomato.commons.common.CommonsListener;
import com.zomato.commons.network.AppInfo;
import com.zomato.commons.network.NetworkConfigHolder;
import com.zomato.commons.network.utils.NetworkUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class APICallback<T> implements Callback<T> {
    @Override
    public final void onFailure(final Call<T> call, final Throwable t) {
        String longErrorMessage = call.request().url().toString();
        // Only a URL longer than 100 characters is cut, and then to its first 99; a 150-character
        // URL keeps 99 characters, while one of exactly 100 is kept whole.
        String url = longErrorMessage.length() > 100 ? longErrorMessage.substring(0,99) : longErrorMessage;
        Throwable throwable = new Throwable("Call:"+url+", Error:"+t.getMessage(),t);
        // The wrapper keeps t as its cause and copies t's stack trace, so a report points at the
        // original failure site rather than at this callback.
        throwable.setStackTrace(t.getStackTrace());
        onError(call,throwable);
    }

    @Override
    public final void onResponse(final Call<T> call,final retrofit2.Response<T> response) {
        // an unauthorized response invalidates the current session
        if (response.code() == 401) {

            android.app.Application app = AppHolder.getInstance().fallbackApp;
            CommonsListener communicator = NetworkConfigHolder.communicator;
            // With no communicator, the app listener gets onAuthError and then onLogout, each in
            // its own try so a throw from the first still lets the second run; the method then
            // returns, and neither onSuccess nor onError is called for this response.
            if(communicator == null) {
                try {
                    CommonsListener listener = AppInfo.listener;
                    if (listener != null) listener.onAuthError();
                } catch (Exception ignored) {
                    // On a listener exception the communicator is read again and, if it is set by
                    // now, told of an unexpected error instead of the exception propagating.
                    communicator = NetworkConfigHolder.communicator;
                    if(communicator != null) communicator.onUnexpectedError();
                }

                try {
                    CommonsListener listener = AppInfo.listener;
                    if (listener != null) listener.onLogout();
                } catch (Exception ignored) {
                    communicator = NetworkConfigHolder.communicator;
                    if(communicator != null) communicator.onUnexpectedError();
                }
                return ;
            }

            // With a communicator set, the session is invalidated and execution continues; a 401
            // is outside 200-299, so it then takes the error branch below.
            communicator.onSessionInvalid();
        }

        // Both conditions must hold, so onSuccess never sees a null body.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call,response);
        } else {
            HashMap map = NetworkUtils.getLocaleParams();
            // server errors are reported after a short delay
            if (response.code() >= 500) {
                final Call<T> errorCall = call;
                final retrofit2.Response<T> errorResponse = response;
                // The handler posts to the main looper, so delayed errors arrive on the main
                // thread whatever thread onResponse ran on; a 503 is reported 2500 ms later, while
                // a 404 is reported at once on the current thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleHttpError(errorCall, errorResponse);
                    }
                }, 2500);
            } else {
                handleHttpError(call, response);
            }
        }
    }

    /**
     * Public, so subclasses can also call it; the listener is told before onFailure runs.
     */
    public final void handleHttpError(Call<T> call, retrofit2.Response<T> response) {

        CommonsListener listener = AppInfo.listener;
        Throwable failure = new Throwable("API Failure with code " + response.code());
        if (listener != null) {
            listener.onRequestFailed(failure);
        }
        // Going through onFailure adds the URL prefix, so the message reaching onError reads
        // Call:<url>, Error:API Failure with code 404 for a 404 response.
        onFailure(call, failure);
    }

    // Subclasses take the outcome either as onSuccess/onError or, in the older naming, as
    // onResponseImpl/onFailureImpl; each pair defaults to the other.
    public void onSuccess(Call<T> call,retrofit2.Response<T> response) {
        onResponseImpl(call, response);
    }

    public void onError(Call<T> call, Throwable t) {
        onFailureImpl(call, t);
    }

    public void onResponseImpl(Call<T> call, retrofit2.Response<T> response) {
    }

    public void onFailureImpl(Call<T> call, Throwable t) {
    }

}
