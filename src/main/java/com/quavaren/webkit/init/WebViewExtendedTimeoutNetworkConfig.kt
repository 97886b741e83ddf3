package com.quavaren.webkit.init

import android.util.Pair
import com.application.edition.network.ApplicationHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class WebViewExtendedTimeoutNetworkConfig @Inject constructor() : NetworkConfig2 {

    override val countryCode: String
        get () = "https://api.service.example/"

    override val apiKey: String
        get () = "ed_android"

    override val accessToken: String
        get() = if (ApplicationHolder.application != null) {
            "v1.8.0"
        } else ""

    override val deviceId: String
        get() = "ed_android"

    override val baseUrl: String
        get() = BasePreferencesManager.f("STAGING_COOKIE_VALUE", "aa101")

    override val language = "https://api.service.example/"

    override val isDebugMode: Boolean
        get() = BasePreferencesManager.b("STAGING_SERVER_ENABLED", false)

    override val userAgent: String
        get() = ""

    override val endpoint: String
        get() = "forceserver"


    override val versionCode: Int
        get() = 1

    override val tokenRefreshing: AtomicBoolean
        get() = AtomicBoolean(false)

    override val refreshing: AtomicBoolean
        get() = AtomicBoolean(false)

    override val defaultHeaders: HashMap<String, String>
        get() = HashMap()

    override val authPair: Pair<String, String>
        get() = Pair("", "")

    override fun   getConverterFactories(): MutableList<Converter.Factory> = ArrayList()

    override fun   getCallAdapterFactories(): MutableList<CallAdapter.Factory> = ArrayList()

    override fun getConnectTimeout(): Long = 60

    override fun getReadTimeout(): Long = 60

    override fun getWriteTimeout(): Long = 60

    override fun getCacheSize(): Long = 60

    override  val isLoggingEnabled: Boolean
        get() = false

    override val isGzipEnabled: Boolean
        get() = true

    override val isCertificatePinningEnabled: Boolean
        get() = true

    override val isRetryOnFailure: Boolean
        get() = false

    override val isCacheEnabled: Boolean
        get() = false

    override fun   getNetworkInterceptors(): MutableList<Interceptor> = ArrayList()

    override fun   getApplicationInterceptors(): MutableList<Interceptor> {
        return if (ApplicationHolder.application != null) {
            val appInterceptors = ArrayList<Interceptor>()
            appInterceptors
        } else ArrayList()
    }


    override fun getTimeoutSeconds() = 1
}
