package com.zomato.commons.network

import android.os.Build
import com.google.net.cronet.okhttptransport.CronetInterceptor
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.library.zomato.jumbo2.tables.EventName
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.zomato.commons.common.CommonsListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.interceptors.BrotliInterceptor
import com.zomato.commons.network.interceptors.CommonHeadersInterceptor
import com.zomato.commons.network.interceptors.PinningRetryInterceptor
import com.zomato.commons.network.interceptors.RenewTokenInterceptor
import com.zomato.commons.network.interceptors.RetryInterceptor
import com.zomato.commons.network.metrics.interceptors.NetworkEventFirstInterceptor
import com.zomato.commons.network.metrics.interceptors.NetworkEventLastInterceptor
import com.zomato.commons.network.models.CallMetric
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.perftrack.TracingInterceptor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.chromium.net.CronetEngine

object CallMetricRegistry {

    var currentTag: String? = null
    var sslData: CertificateBundle? = null
    var commonsListener: CommonsListener? = null
    /**
     * This single instance is shared by every client, so the level set by the most recently
     * configured tag applies to all of them.
     */
    private val loggingInterceptor = HttpLoggingInterceptor()
    // Full-URL endpoints on their own hosts follow a run's -Dserver.url too (NetworkConfig's base URLs do).
    private val serverUrlInterceptor = Interceptor { it.proceed(it.request().newBuilder().url(it.request().url.toString().onServerUrl()!!).build()) }
    private val pinningClients = HashMap<String, OkHttpClient>()
    private val nonPinningClients = HashMap<String, OkHttpClient>()
    /**
     * Entries are created once per tag by initialize and never replaced.
     */
    val fallbackClients = HashMap<String, OkHttpClient>() //  fallbackclient always with out pinning.
    /**
     * Both the pinning client and the fallback client record into this one map.
     */
    val callMetrics = HashMap<String, CallMetric>(50)
    /**
     * The pinning clients by tag; clearing it drops them so the next initClient rebuilds them.
     */
    val clients: HashMap<String, OkHttpClient>
        get() = pinningClients
    /**
     * The configured builder of each initialized tag, kept so a missing client can be rebuilt.
     */
    val clientBuilders = HashMap<String, OkHttpClient.Builder>()
    /**
     * Clients behind the plain (non-service) Retrofit of each tag: the non-pinning clients.
     */
    val normalClients = HashMap<String, OkHttpClient>()
    /**
     * Clients for third-party hosts: the fallback clients, which carry no app headers, tokens or
     * cookies.
     */
    val thirdPartyClients = HashMap<String, OkHttpClient>()
    /**
     * Cronet engines by tag. Regular engines are shared by a tag's clients; pinning engines are
     * rebuilt each time a pinning transport is configured.
     */
    private val cronetEngines = HashMap<String, CronetEngine>()
    private val cronetPinningEngines = HashMap<String, CronetEngine>()

    /**
     * Builds every client of [tag]: pinning, non-pinning and fallback, and registers the normal
     * and third-party ones.
     */
    fun initClients(tag: String) {
        initClient(tag)
        normalClients[tag] = getClient(tag, false)
        fallbackClients[tag]?.let { thirdPartyClients[tag] = it }
    }

    /**
     * (Re)builds the pinning and non-pinning clients of [tag].
     */
    fun initClient(tag: String) {
        initialize(tag)
    }

    /**
     * Retrofit services of a pinning-enabled tag run on the service (pinning) client; the others
     * on the normal client.
     */
    fun useRetrofitService(tag: String): Boolean = isPinningEnabled(tag)

    /**
     * The client Retrofit services of [tag] run on: the pinning client while pinning is on for the
     * tag, else the non-pinning one.
     */
    fun getServiceClient(tag: String): OkHttpClient = getClient(tag, isPinningEnabled(tag))

    /**
     * The client for [tag] as pinning currently stands; once pinning has been turned off after a
     * failed reinit, the non-pinning client.
     */
    fun getClient(tag: String): OkHttpClient =
        getClient(tag, PinningHelper.isPinningEnabled.get() && isPinningEnabled(tag))

    /**
     * Returns the normal client of [tag], building the tag's clients first when the tag has none,
     * and registers it in [normalClients].
     */
    fun createNormalClient(tag: String, pinning: Boolean): OkHttpClient {
        val existing = if (pinning) pinningClients[tag] else nonPinningClients[tag]
        val client = existing ?: clientBuilders[tag]?.build() ?: run {
            initialize(tag)
            getClient(tag, pinning)
        }
        normalClients[tag] = client
        return client
    }

    private fun buildCronetEngine(): CronetEngine =
        CronetEngine.Builder(NetworkInitializer.appContext!!).build()

    fun getClientForTag(tag: String): OkHttpClient {
        if (pinningClients.containsKey(tag)) {
            return pinningClients[tag]!!
        } else {
            CustomEventData.newBuilder().apply {
                eventName = "TagInitializeException"
                eventData = BaseGsonParser.toJson(NetworkConfigHolder.tags, tag)
                Jumbo.trackEvent(build())
            }
        }
        // Unless a reset wait lets another thread register the client, this throws
        // TagInitializeException.
        return getClient(tag, true)
    }


    /**
     * Picks the transport for [builder]. Where the SDK supports Cronet, a Cronet engine is used,
     * the pinning engine for pinning-enabled tags outside the fallback client. Otherwise
     * pinning-enabled tags get an OkHttp certificate pinner.
     *
     * @param builder OkHttpClient Builder
     * @param tag String
     * @param isFallback Boolean
     */
    private fun configureTransport(builder: OkHttpClient.Builder, tag: String, isFallback: Boolean) {
        // Zephyr-enabled tags keep the default transport
        if (NetworkConfigHolder.accessor.getConfig(tag).zephyrEnabled) return
        logTagInit(tag)
        
        // Determine engine type
        val engine: CronetEngine? = when {
            // Pinning-enabled tags use the Cronet pinning engine
            isPinningEnabled(tag) && isSupportedSdk() && !isFallback -> {
                try {
                    // A new pinning engine is built on every call and replaces the one held for
                    // the tag.
                    val pinningEngine = buildCronetEngine()
                    cronetPinningEngines[tag] = pinningEngine
                    PinningHelper.createMetricsBuilder(tag, EventName.PINNING_SUCCESS).apply {
                        networkEngineVariant = NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING
                        Jumbo.trackCertPinningEvent(build(), null)
                    }
                    pinningEngine
                } catch (e: Exception) {
                    // On failure the engine is null, so a non-fallback call falls through to the
                    // OkHttp certificate pinner branch below.
                    NetworkConfigHolder.communicator?.reportError()
                    null
                }
            }
            // Other tags use the tag's regular Cronet engine
            isSupportedSdk() -> try {
                synchronized(cronetEngines) { cronetEngines.getOrPut(tag) { buildCronetEngine() } }
            } catch (e: Exception) {
                // No Cronet provider on the device: the client keeps the OkHttp transport.
                NetworkConfigHolder.communicator?.reportError()
                null
            }
            else -> null
        }

        // This interceptor is added after every other application interceptor, so it sees the
        // request as they leave it.
        if (engine != null) {
            // Use Cronet via cronet-transport (cronet-okhttp). Per-request Cronet metrics are not
            // hooked up: the library's interceptor takes no metrics tracker, and NetworkMetricsTracker
            // is not a Cronet RequestFinishedInfo listener.
            builder.addInterceptor(CronetInterceptor.newBuilder(engine).build())
        } else if (!isFallback && isPinningEnabled(tag)) {
            // OkHttp with pinning (for older devices or when Cronet unavailable)
            val pinner = CertificatePinner.Builder().build()
            builder.certificatePinner(pinner)
            PinningHelper.createMetricsBuilder(tag, EventName.PINNING_SUCCESS).apply {
                networkEngineVariant = NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING
                Jumbo.trackCertPinningEvent(build(), null)
            }
            builder.addInterceptor(PinningRetryInterceptor(tag))
        }
    }

    @Throws(IOException::class)
    fun execute(request: Request, tag: String): Response? {
        var outgoingRequest = request
        val url = request.url
        if (NetworkConfigHolder.accessor.getConfig(tag).devAuthEnabled) {
            // The match is case-sensitive, so only URLs containing lowercase "zdev" get the
            // header.
            if (url.toString().contains("zdev", false)) {
                // Only the value half of the configured pair is used. The header name is always
                // "Authorization".
                val headerValue = NetworkConfigHolder.accessor.getConfig(tag).devAuthHeader?.second
                if (headerValue != null) {
                    outgoingRequest = request.newBuilder().header("Authorization", headerValue).build()
                }
            }
        }

        // Every exception on the pinning path is caught, including a missing client for the tag.
        // Only an SSLException leads to a retry; anything else is reported and null is returned
        // instead of being rethrown.
        return if (isPinningEnabled(tag)) {
            try {
                pinningClients[tag]!!.newCall(outgoingRequest).execute()
            } catch (e: Exception) {
                var retriedResponse: Response? = null
                if (e is SSLException) {
                    PinningHelper.onPinningFailure(tag, url.host)
                    // The client is rebuilt before the retry so that getClientForTag returns the
                    // reinitialized pinning client.
                    RetrofitHelper.reinitPinning(tag)
                    // The retry is not wrapped, so an exception from it propagates to the caller.
                    retriedResponse = getClientForTag(tag).newCall(outgoingRequest).execute()
                }
                NetworkConfigHolder.communicator?.reportError()
                retriedResponse
            }
        } else {
            nonPinningClients[tag]!!.newCall(outgoingRequest).execute()
        }
    }

    private fun getClient(tag: String, pinning: Boolean): OkHttpClient {
        // Only the first caller after a reset waits 200 ms, because the flag is cleared right
        // after the wait.
        val pinningReset = PinningHelper.pinningReset
        if (pinningReset.get()) {
            Thread.sleep(200L)
            pinningReset.set(false)
        }
        if (pinning && pinningClients.containsKey(tag)) {
            return pinningClients[tag]!!
        }
        if (!pinning && nonPinningClients.containsKey(tag)) {
            return nonPinningClients[tag]!!
        }
        throw if (pinning) {
            RetrofitHelper.TagInitializeException("$tag has not been initialized for creating Pinning Client")
        } else {
            RetrofitHelper.TagInitializeException("$tag has not been initialized for creating Non-Pinning Client")
        }
    }

    /**
     * Pinning is on by default when no preference is stored. The key is the prefix followed
     * directly by the tag.
     */
    fun isPinningEnabled(tag: String): Boolean {
        return BasePreferencesManager.getBoolean("pinning_tag_enabled" + tag, true)
    }

    private fun applyLoggingLevel(tag: String, builder: OkHttpClient.Builder) {
        if (!NetworkConfigHolder.accessor.getConfig(tag).loggingEnabled) return

        val levelIndex = NetworkConfigHolder.accessor.getConfig(tag).loggingLevel

        fun configureLogging(level: HttpLoggingInterceptor.Level) {
            loggingInterceptor.level = level
        }

        // An index outside 0..3 leaves the level as it was, but the interceptor is still added.
        when (levelIndex) {
            0 -> configureLogging(HttpLoggingInterceptor.Level.NONE)
            1 -> configureLogging(HttpLoggingInterceptor.Level.BASIC)
            2 -> configureLogging(HttpLoggingInterceptor.Level.HEADERS)
            3 -> configureLogging(HttpLoggingInterceptor.Level.BODY)
        }
        builder.addInterceptor(loggingInterceptor)
    }


    private fun isSupportedSdk(): Boolean {
        // The result depends only on the API level: true from M (23) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkConfigHolder.communicator?.isCronetEnabled()
            return true
        }
        return false
    }

    private fun logTagInit(tag: String) :Boolean{
        commonsListener?.isTagTrackingEnabled()

        return false;
    }

    private fun setupHttpCache(builder: OkHttpClient.Builder) {
        try {
            val context = NetworkInitializer.appContext!!
            context.cacheDir?.let { cacheDirectory ->
                builder.cache(Cache(File(cacheDirectory, "ConsumerHttpResponseCache"), 10485760L))
            }
        } catch (e: Exception) {
            // If appContext is null or the cache cannot be created, the client is built without a
            // cache.
            NetworkConfigHolder.communicator?.reportError()
        }
    }


    /**
     * The lock is this object, the same one used by the synchronized block in initialize.
     */
    @Synchronized
    private fun addInterceptors(
        tag: String,
        builder: OkHttpClient.Builder
    ) {
        // 1. Network metrics interceptor (always first)
        builder.addInterceptor(NetworkEventFirstInterceptor())
        
        // 2. Token renewal
        builder.addInterceptor(RenewTokenInterceptor())

        // 3. Custom interceptor supplied by the communicator
        NetworkConfigHolder.communicator?.getInterceptor(tag)?.let {
            builder.addInterceptor(it)
        }

        // 4. Common headers interceptor
        builder.addInterceptor(CommonHeadersInterceptor(tag))

        // 5. Interceptors configured for the tag
        val additionalInterceptors = NetworkConfigHolder.accessor.getConfig(tag).interceptors
        if (additionalInterceptors != null && additionalInterceptors.isNotEmpty()) {
            for (i in additionalInterceptors.indices) {
                builder.addInterceptor(additionalInterceptors[i])
            }
        }
        // A tag's own interceptor may move the request to its own host (the wallet kit's does): that host follows
        // server.url too.
        builder.addInterceptor(serverUrlInterceptor)

        // 6. Brotli decompression
        NetworkConfigHolder.communicator?.isBrotliEnabled()
        builder.addInterceptor(BrotliInterceptor())

        // 7. Retry logic, added with fixed count and delay whenever a communicator is present
        val retryEnabled = NetworkConfigHolder.communicator?.let {
            it.isRetryEnabled()
            true
        } ?: false
        // A communicator being present always enables retries with 10 attempts and a delay of 30.
        // Without a communicator, no retry interceptor is added.
        if (retryEnabled) {
            val retryCount = NetworkConfigHolder.communicator?.let {
                it.getRetryCount()
                10L
            } ?: 0L
            val retryDelay = NetworkConfigHolder.communicator?.let {
                it.getRetryDelay()
                30L
            } ?: 0L
            builder.addInterceptor(RetryInterceptor(retryCount, retryDelay))
        }

        // 8. Network event tracking
        builder.addInterceptor(NetworkEventLastInterceptor())

        // The transport is added last, so it comes after all the interceptors above. Passing false
        // selects the pinning engine when pinning is enabled.
        configureTransport(builder, tag, false)

    }


    /**
     * Initializes OkHttpClient instances for the given tag.
     * The base client is stored as the non-pinning client; a copy of it with the metrics event
     * listener and the response cache is stored as the pinning client. Existing clients for the
     * tag are overwritten. A fallback client is created once per tag.
     * @param tag Key of the network configuration
     */
    fun initialize(tag: String) {
        // This is set first because configureTransport builds its metrics tracker from currentTag.
        currentTag = tag
        val clientBuilder1 = OkHttpClient.Builder().addInterceptor(serverUrlInterceptor)
        NetworkConfigHolder.communicator?.isRetryOnConnectionFailure()
        clientBuilder1.retryOnConnectionFailure(false)

        // All four timeouts are interpreted as seconds.
        clientBuilder1.callTimeout(NetworkConfigHolder.accessor.getConfig(tag).callTimeout, TimeUnit.SECONDS)

        clientBuilder1.connectTimeout(NetworkConfigHolder.accessor.getConfig(tag).connectTimeout, TimeUnit.SECONDS)

        clientBuilder1.readTimeout(NetworkConfigHolder.accessor.getConfig(tag).readTimeout, TimeUnit.SECONDS)

        clientBuilder1.writeTimeout(NetworkConfigHolder.accessor.getConfig(tag).writeTimeout, TimeUnit.SECONDS)
        NetworkConfigHolder.accessor.getConfig(tag).authenticator?.let { clientBuilder1.authenticator(it) }

        applyLoggingLevel(tag, clientBuilder1)
        if (NetworkConfigHolder.accessor.getConfig(tag).cookieEnabled) {
            val value = NetworkConfigHolder.accessor.getConfig(tag).cookieValue
            // A cookie is created only when both the value and the name are set. Otherwise the jar
            // is given null.
            val cookie = if (value != null) {
                val renewalTokenKey = NetworkConfigHolder.accessor.getConfig(tag).cookieName
                if (renewalTokenKey != null) {
                    Cookie.Builder()
                        .domain("app.example")
                        .path("/")
                        .value(value)
                        .name(renewalTokenKey)
                        .build()
                } else {
                    null
                }
            } else {
                null
            }
            clientBuilder1.cookieJar(CookieJarImpl(cookie))
        }
        val clientList = ArrayList<OkHttpClient>()
        // This uses mutual TLS with a TLS 1.2 context, applied only when sslData has been set.
        // configureTransport returns early for these tags, so they keep this OkHttp TLS setup.
        if (NetworkConfigHolder.accessor.getConfig(tag).zephyrEnabled) {
            sslData?.let { bundle ->
                val clientKeyManager: KeyManager = ClientKeyManager(bundle)
                val trustArray =
                    arrayOf<TrustManager>(PinnedTrustManager(bundle))
                val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                sslContext.init(arrayOf(clientKeyManager), trustArray, null)
                val sslSocketFactory = sslContext.socketFactory
                // Index 0 is the PinnedTrustManager built above, and the cast requires it to
                // implement X509TrustManager.
                val trustManager = trustArray[0] as X509TrustManager
                clientBuilder1.sslSocketFactory(sslSocketFactory, trustManager)
            }
        }
        synchronized(this) {
            // TracingInterceptor is always the first network interceptor. Null entries in the
            // configured list are skipped.
            clientBuilder1.addNetworkInterceptor(
                TracingInterceptor(tag, commonsListener)
            )
            val oppositeEnds = NetworkConfigHolder.accessor.getConfig(tag).networkInterceptors
            if (oppositeEnds != null && oppositeEnds.isNotEmpty()) {
                for (i in oppositeEnds.indices) {
                    val mt = CollectionHelper.getOrNull<Interceptor>(i, oppositeEnds)
                    if (mt != null) {
                        clientBuilder1.addNetworkInterceptor(mt)
                    }
                }
            }
        }

        addInterceptors(tag, clientBuilder1)
        clientBuilders[tag] = clientBuilder1
        logTagInit(tag)
        // Both clients share this builder's interceptors and transport. They differ only in the
        // metrics event listener and the cache.
        val baseClient = clientBuilder1.build()
        // newBuilder shares the base client's connection pool and dispatcher.
        val clientBuilder2 = baseClient.newBuilder()
        logTagInit(tag)
        clientBuilder2.eventListenerFactory(MetricListener.createFactory(callMetrics))
        setupHttpCache(clientBuilder2)
        clientList.add(clientBuilder2.build())
        clientList.add(baseClient)

        // Index 0 is the listener-and-cache copy and index 1 is the base client. Re-initializing a
        // tag overwrites both entries.
        pinningClients.put(tag, clientList.get(0))
        nonPinningClients.put(tag, clientList.get(1))

        //Fallback client always without pinning

        if (!fallbackClients.containsKey(tag)) {
            // The fallback client has none of the token, header, cookie, authenticator or
            // tag-specific interceptors. It only mirrors the timeouts, logging, tracing, Brotli
            // and retry settings.
            val clientBuilderFallback = OkHttpClient.Builder().addInterceptor(serverUrlInterceptor)
            NetworkConfigHolder.communicator?.isRetryOnConnectionFailure()
            clientBuilderFallback.retryOnConnectionFailure(false)

            clientBuilderFallback.callTimeout(NetworkConfigHolder.accessor.getConfig(tag).callTimeout, TimeUnit.SECONDS)

            clientBuilderFallback.connectTimeout(NetworkConfigHolder.accessor.getConfig(tag).connectTimeout, TimeUnit.SECONDS)

            clientBuilderFallback.readTimeout(NetworkConfigHolder.accessor.getConfig(tag).readTimeout, TimeUnit.SECONDS)
            clientBuilderFallback.writeTimeout(NetworkConfigHolder.accessor.getConfig(tag).writeTimeout, TimeUnit.SECONDS)
            applyLoggingLevel(tag, clientBuilderFallback)
            clientBuilderFallback.addNetworkInterceptor(TracingInterceptor(tag, commonsListener))

            clientBuilderFallback.addInterceptor(BrotliInterceptor())

            val retryEnabled = NetworkConfigHolder.communicator?.let {
                it.isRetryEnabled()
                true
            } ?: false
            if (retryEnabled) {
                val retryCount = NetworkConfigHolder.communicator?.let {
                    it.getRetryCount()
                    10L
                } ?: 0L
                val retryDelay = NetworkConfigHolder.communicator?.let {
                    it.getRetryDelay()
                    30L
                } ?: 0L
                val retryInterceptor: RetryInterceptor = RetryInterceptor(retryCount, retryDelay)
                clientBuilderFallback.addInterceptor(retryInterceptor)
            }
            // Passing true means the fallback never uses the Cronet pinning engine or the OkHttp
            // pinner.
            configureTransport(clientBuilderFallback, tag, true)
            clientBuilderFallback.eventListenerFactory(MetricListener.createFactory(callMetrics))
            setupHttpCache(clientBuilderFallback)
            val fallbackClient = clientBuilderFallback.build()
            fallbackClients.put(tag, fallbackClient)
        }
    }

}
