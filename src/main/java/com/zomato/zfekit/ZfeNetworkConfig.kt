/*
 * Supplies the network settings for the zfe kit's HTTP client: a module name, an API version,
 * timeouts of 30, and the interceptors passed to the constructor. Caching, retries, HTTP/2, sync
 * HTTP, logging and tracing are all turned off. The access token, beacon token, user agent and
 * credentials are empty strings, and the common header map is empty.
 */
package com.zomato.zfekit

import android.util.Pair

import com.zomato.commons.network.NetworkConfigProvider
import com.zomato.commons.network.utils.NetworkUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor

import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * hostUrl serves as both the host URL and the base URL whenever credentials are missing; list
 * defaults to an empty list.
 */
class ZfeNetworkConfig(private val hostUrl: String,
                       private val list: List<Interceptor> = ArrayList()
) : NetworkConfigProvider {

    override fun getCommonQueryParams(): String {
            // Appends a fixed app version to the device info query string.
            return "${NetworkUtils.getDeviceInfoQuery()}&app_version=0.0.0.8"
    }

    override fun getCommonHeaders(): HashMap<String, String> {
        return HashMap()
    }

    override fun getAppVersionCode(): Int {
        return 0
    }
    override fun getUserAgent(): String {
        return ""

    }

    override fun getReadTimeout(): Long {
        return 30L
    }

    override fun getModuleName(): String {
        return "zfe_kit"
    }

    override fun getBaseUrl(): String {
        // Uses the dev cluster only when both access credentials are present.
        return if (getAccessCredentials().first.isNotEmpty() && getAccessCredentials().second.isNotEmpty()) {
            "https://api.dev-cluster.example/"
        } else {
            // Because getAccessCredentials returns two empty strings in both branches, this branch
            // is the one taken.
            hostUrl
        }
    }


    override fun getSessionExpiredFlag(): AtomicBoolean {
        // Each call returns a new flag starting at false, so nothing set on it is kept between
        // calls.
        return AtomicBoolean(false)
    }

    override fun getConverterFactories(): List<Converter.Factory> {
        return ArrayList()
    }

    override fun getConnectTimeout():  Long {
        return 30
    }

    override fun isSyncHttpEnabled(): Boolean {
        return false
    }

    override fun getHostUrl(): String {
        return hostUrl
    }

    override fun getApiVersion(): String {
        return "v0"
    }

    override fun getWriteTimeout(): Long {
        return 30L
    }

    override fun getCallTimeout(): Long {
        return 30L
    }

    override fun isHttp2Enabled(): Boolean {
        return false
    }

    /**
     * Returns the constructor list as given, so interceptors run in the order the caller listed
     * them.
     */
    override fun getInterceptors(): List<Interceptor> {
        return list
    }

    override fun getAccessToken(): String {
        return ""
    }

    override fun isNetworkLoggingEnabled(): Boolean {
        return false
    }

    override fun getTokenRefreshFlag(): AtomicBoolean {
        return AtomicBoolean(false)
    }

    override fun getBeaconAuthToken(): String {
        return ""

    }

    override fun getCallAdapterFactories(): List<CallAdapter.Factory> {
        return ArrayList()
    }

    /**
     * Both branches build the same empty pair, whether or not a communicator is set.
     */
    override fun getAccessCredentials(): Pair<String, String> {
        return if(ZfeKitSheets.communicator!=null){
            Pair("", "")
        }else
        Pair("", "")
    }

    override fun isCachingEnabled(): Boolean{
        return false
    }

    override fun shouldRetryOnConnectionFailure(): Boolean {
        return false
    }

    override fun getMaxRetryCount(): Int {
        return 0
    }

    override fun isTracingEnabled(): Boolean {
       return false
    }

    override fun getNetworkInterceptors(): List<Interceptor> {
       return ArrayList()
    }
}
