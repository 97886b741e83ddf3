/*
 * Declares the values a network setup reads: endpoint and base URL, identity and auth values,
 * default headers, Retrofit converter and call-adapter factories, OkHttp application and network
 * interceptors, and a set of flags, sizes and timeouts. It holds no logic of its own; every value
 * comes from whatever class implements it.
 */
package com.zomato.commons.network;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public interface NetworkConfig2 {

    String getEndpoint();

    String getBaseUrl();

    String getAccessToken();

    String getDeviceId();

    String getApiKey();

    Pair<String, String> getAuthPair();

    String getUserAgent();

    String getLanguage();

    String getCountryCode();

    int getVersionCode();

    HashMap<String,String> getDefaultHeaders();

    List<Converter.Factory> getConverterFactories();

    List<CallAdapter.Factory> getCallAdapterFactories();

    List<okhttp3.Interceptor> getApplicationInterceptors();

    List<okhttp3.Interceptor> getNetworkInterceptors();

    boolean isLoggingEnabled();
    boolean isRetryOnFailure();
    long getCacheSize();
    boolean isDebugMode();
    boolean isGzipEnabled();
    int getTimeoutSeconds();
    boolean isCertificatePinningEnabled();
    boolean isCacheEnabled();
    long getConnectTimeout();
    long getReadTimeout();
    long getWriteTimeout();
    /**
     * Returns a shared AtomicBoolean rather than a plain boolean, so callers can test and flip the
     * flag atomically across threads with compareAndSet.
     */
    AtomicBoolean getRefreshing();
    AtomicBoolean getTokenRefreshing();
}
