/*
 * Builds and caches Retrofit instances per tag and creates service proxies from them. initialize
 * must run for a tag before createService or createThirdPartyService. It builds a service
 * Retrofit, a normal-client Retrofit and, once per tag, a third-party Retrofit over OkHttpClients
 * from CallMetricRegistry. Lookups of a tag that was never stored log an event through Jumbo and
 * then throw TagInitializeException.
 */
package com.zomato.commons.network.retrofit

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.SdkEventTable
import com.library.zomato.jumbo2.tables.EventName
import com.library.zomato.jumbo2.tables.ReInitClientMechanism
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.metrics.adapters.NetworkEventCallAdapterFactory
import com.zomato.commons.network.metrics.call.NetworkEventCallFactory
import com.zomato.commons.network.utils.AdapterFactoryTypes

import javax.net.ssl.X509TrustManager

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.internal.tls.CertificateChainCleaner

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.wire.WireConverterFactory

object RetrofitHelper {

    /**
     * Created on first use of value, then shared as the callback executor by every Retrofit built
     * here except the third-party ones.
     */
    @JvmField
    val retrofitCallbackExecutor = lazy { MainThreadExecutor() }
    /**
     * Maps keyed by tag; initialize fills serviceRetrofits and clientRetrofits together, so a tag
     * is in both or in neither.
     */
    @JvmField
    val serviceRetrofits = HashMap<String, Retrofit>()
    @JvmField
    val clientRetrofits = HashMap<String, Retrofit>()
    @JvmField
    val thirdPartyRetrofits = HashMap<String, Retrofit>()

    @JvmStatic
    @SuppressWarnings("unchecked")
    fun <S> createService(serviceClass: Class<S>, TAG: String): S {
        // CallMetricRegistry.useRetrofitService decides per tag whether the proxy comes from the
        // service Retrofit or the normal-client Retrofit; if the chosen map lacks the tag, the
        // event is logged and TagInitializeException is thrown.
        return if (CallMetricRegistry.useRetrofitService(TAG)) {
            if (serviceRetrofits.containsKey(TAG)) {
                serviceRetrofits.get(TAG)!!.create(serviceClass)
            } else {
                val task = SdkEventTable.builder()
                task.setEventType("TagInitializeException")
                task.setMap(BaseGsonParser.buildTagPayload(NetworkConfigHolder.accessor.tags, TAG))
                Jumbo.logEvent(task.build())

                throw TagInitializeException("$TAG has not been initialized for creating Retrofit Service")
            }
        } else {
            if (clientRetrofits.containsKey(TAG)) {
                clientRetrofits.get(TAG)!!.create(serviceClass)
            } else {
                val task = SdkEventTable.builder()
                task.setEventType("TagInitializeException")
                task.setMap(BaseGsonParser.buildTagPayload(NetworkConfigHolder.accessor.tags, TAG))
                Jumbo.logEvent(task.build())

                throw TagInitializeException("$TAG has not been initialized for creating Normal Client Service")
            }
        }

    }

    @JvmStatic
    @SuppressWarnings("unchecked")
    fun <S> createThirdPartyService(serviceClass: Class<S>): S {
        // The key is fixed to CHAT, so every proxy comes from the third-party Retrofit initialized
        // for the tag CHAT, whatever tag the caller uses.
        return if (thirdPartyRetrofits.containsKey("CHAT")) {
            thirdPartyRetrofits.get("CHAT")!!.create(serviceClass)
        } else {
            val task = SdkEventTable.builder()
            task.setEventType("TagInitializeException")
            task.setMap(BaseGsonParser.buildTagPayload(NetworkConfigHolder.accessor.tags, "CHAT"))
            Jumbo.logEvent(task.build())

            throw TagInitializeException("CHAT has not been initialized for creating Third Party Client Service")
        }
    }

    @JvmStatic
    fun createRetrofit(okHttpClient: OkHttpClient, tag: String): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        NetworkConfigHolder.accessor.getBaseUrl(tag)?.let {
            retrofitBuilder.baseUrl(it)
        }
        // Retrofit asks converter factories in the order they were added and uses the first that
        // accepts a type, so tag-specific factories must come before Gson, which accepts any type.
        NetworkConfigHolder.accessor.getConfig(tag).converterFactories?.forEach {
            retrofitBuilder.addConverterFactory(it)
        }
        // Always after base url and converter factory
        val communicator = NetworkConfigHolder.communicator
        communicator?.onConfigureConverters()
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(BaseGsonParser.getGson(AdapterFactoryTypes.NETWORK, tag)))
        // Always in the end after Gson converter
        val callbackExecutor = retrofitCallbackExecutor
        // ExecutorCallAdapterFactory is added only when a communicator exists; call adapter
        // factories are also tried in order, so it takes any type it accepts before the LiveData
        // and later factories.
        communicator?.apply {
            onConfigureCallAdapters()
            retrofitBuilder.addCallAdapterFactory(ExecutorCallAdapterFactory(tag, callbackExecutor.value))
        }
        retrofitBuilder.addCallAdapterFactory(LiveDataCallAdapterFactory(tag))
        NetworkConfigHolder.accessor.getConfig(tag).callAdapterFactories?.forEach {
            retrofitBuilder.addCallAdapterFactory(it)
        }
        retrofitBuilder.addCallAdapterFactory(NetworkEventCallAdapterFactory(callbackExecutor.value))
        // callFactory wraps the OkHttpClient in NetworkEventCallFactory instead of passing it as
        // client, so callFactory() on the built Retrofit returns that wrapper.
        retrofitBuilder.callFactory(NetworkEventCallFactory(okHttpClient));
        return retrofitBuilder.build()
    }

    @JvmStatic
    fun initialize(TAG: String) {
        // A tag counts as initialized if either map holds it; the communicator is notified and
        // nothing is rebuilt.
        if (serviceRetrofits.containsKey(TAG) || clientRetrofits.containsKey(TAG)) {
            NetworkConfigHolder.communicator?.apply {
                onTagAlreadyInitialized()
            }
            return
        }
        CallMetricRegistry.initClients(TAG)
        val serviceOkHttpClient = CallMetricRegistry.getServiceClient(TAG)
        val serviceRetrofit = createRetrofit(serviceOkHttpClient, TAG)

        // A missing normal client is logged as a TagInitializeException event but not thrown; a
        // new one comes from createNormalClient(TAG, false).
        val normalOkHttpClient: OkHttpClient = if (CallMetricRegistry.normalClients.containsKey(TAG)) {
            CallMetricRegistry.normalClients.get(TAG)!!
        } else {
            val task = SdkEventTable.builder()
            task.setEventType("TagInitializeException")
            task.setMap(BaseGsonParser.buildTagPayload(NetworkConfigHolder.accessor.tags, TAG))
            Jumbo.logEvent(task.build())

            CallMetricRegistry.createNormalClient(TAG, false)
        }
        val retrofitBuilder = Retrofit.Builder()
        NetworkConfigHolder.accessor.getBaseUrl(TAG)?.let {
            retrofitBuilder.baseUrl(it)
        }
        // Added first so it is consulted before every other converter; the service Retrofit from
        // createRetrofit does not include it.
        retrofitBuilder.addConverterFactory(NullOnEmptyConverterFactory())
        NetworkConfigHolder.accessor.getConfig(TAG).converterFactories?.forEach {
            retrofitBuilder.addConverterFactory(it)
        }

        // Always after base url and converter factory
        val communicator = NetworkConfigHolder.communicator
        communicator?.onConfigureConverters()

        // Exactly one catch-all converter ends the chain: Wire when the tag's config sets
        // useWireConverter, otherwise Gson from BaseGsonParser for the tag.
        if (NetworkConfigHolder.accessor.getConfig(TAG).useWireConverter) {
            retrofitBuilder.addConverterFactory(WireConverterFactory.create())
        } else {
            retrofitBuilder.addConverterFactory(
                GsonConverterFactory.create(
                    BaseGsonParser.getGson(
                        AdapterFactoryTypes.NETWORK,
                        TAG
                    )
                )
            )
        }

        // Always in the end after Gson converter
        val callbackExecutor = retrofitCallbackExecutor

        communicator?.apply {
            onConfigureCallAdapters()
            retrofitBuilder.addCallAdapterFactory(ExecutorCallAdapterFactory(TAG, callbackExecutor.value))
        }

        retrofitBuilder.addCallAdapterFactory(LiveDataCallAdapterFactory(TAG))

        NetworkConfigHolder.accessor.getConfig(TAG).callAdapterFactories?.forEach {
            retrofitBuilder.addCallAdapterFactory(it)
        }

        retrofitBuilder.addCallAdapterFactory(NetworkEventCallAdapterFactory(callbackExecutor.value))
        retrofitBuilder.callFactory(NetworkEventCallFactory(normalOkHttpClient));
        // Nothing is stored until this build returns, so an exception in any builder above leaves
        // the tag out of both maps and a later initialize starts over.
        val normalClientRetrofit = retrofitBuilder.build()

        // hold separate instances for Service and Client needs
        serviceRetrofits.put(TAG, serviceRetrofit)
        clientRetrofits.put(TAG, normalClientRetrofit)


        // Built once per tag; a missing third-party client throws only after both maps above were
        // filled, so the tag then counts as initialized without a third-party entry.
        if (!thirdPartyRetrofits.containsKey(TAG)) {
            val thirdPartyOkHttpClient: OkHttpClient = if (CallMetricRegistry.thirdPartyClients.containsKey(TAG)) {
                CallMetricRegistry.thirdPartyClients.get(TAG)!!
            } else {
                val task = SdkEventTable.builder()
                task.setEventType("TagInitializeException")
                task.setMap(BaseGsonParser.buildTagPayload(NetworkConfigHolder.accessor.tags, TAG))
                Jumbo.logEvent(task.build())

                throw TagInitializeException("$TAG has not been initialized for creating Third Party Client")
            }
            val retrofitClientBuilder = Retrofit.Builder()
            NetworkConfigHolder.accessor.getBaseUrl(TAG)?.let {
                retrofitClientBuilder.baseUrl(it)
            }
            retrofitClientBuilder.addConverterFactory(NullOnEmptyConverterFactory())
            retrofitClientBuilder.addConverterFactory(
                GsonConverterFactory.create(
                    BaseGsonParser.getGson(
                        AdapterFactoryTypes.NETWORK,
                        TAG
                    )
                )
            )
            // Takes the OkHttpClient directly, with no call adapter factories or callback executor
            // set, so only Retrofit's built-in adapters apply.
            retrofitClientBuilder.client(thirdPartyOkHttpClient);
            val thirdPartyRetrofit = retrofitClientBuilder.build()

            thirdPartyRetrofits.put(TAG, thirdPartyRetrofit)
        }

    }


    /**
     * Only the service Retrofits are changed; normal-client and third-party Retrofits keep their
     * pinners, and TAG is used only for the event logged at the end.
     */
    @JvmStatic
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun reinitPinning(TAG: String) {
        for (entry in serviceRetrofits.entries) {
            // When callFactory() is not itself an OkHttpClient, the client is fetched from
            // CallMetricRegistry using that entry's tag.
            val okHttpClient = (entry.value.callFactory() as? OkHttpClient) ?: CallMetricRegistry.getServiceClient(entry.key)
            //reflectively replace the certificatePinner with an empty one
            val certPinnerField = okHttpClient?.javaClass?.getDeclaredField("certificatePinner")
            certPinnerField?.isAccessible = true
            val cert: X509TrustManager? = okHttpClient?.x509TrustManager

            val certificatePinnerBuilder = CertificatePinner.Builder()
            // No pins are added, so once this pinner is set the client no longer rejects
            // connections for a pin mismatch.
            val certPiner: CertificatePinner = certificatePinnerBuilder.build()

            //set the new pinner's certificateChainCleaner reflectively
            val trustRootIndexField = CertificatePinner::class.java.getDeclaredField("certificateChainCleaner")
            trustRootIndexField?.isAccessible = true
            // The chain cleaner is built from the client's trust manager; a null trust manager
            // makes the cast throw before the client's pinner is replaced.
            trustRootIndexField?.set(certPiner, CertificateChainCleaner.get(cert as X509TrustManager))
            certPinnerField?.set(okHttpClient, certPiner)
        }

        val jumboNetworkEvent = PinningHelper.createNetworkEvent(TAG, EventName.RE_INIT_CLIENT_SUCCESS)
        jumboNetworkEvent.re_init_client_mechanism = ReInitClientMechanism.REFLECTION_INIT
        Jumbo.logNetworkEvent(jumboNetworkEvent.build(), null)

    }


    class TagInitializeException(detailMessage: String) :
        RuntimeException(detailMessage)

}
