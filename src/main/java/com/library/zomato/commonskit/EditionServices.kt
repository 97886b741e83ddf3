/*
 * Routes JSON parsing, Retrofit service creation, base URL, user agent and Gson lookup through
 * shared network helpers, each keyed by the edition key from CommunicatorProvider.communicator.
 * Every call reads that key afresh, so the communicator must be set up before any method here
 * runs. Several methods are aliases that only delegate to others.
 */
package com.library.zomato.commonskit

import com.google.gson.Gson
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes

object EditionServices {

    @JvmStatic
    fun fromJson(clazz: Class<*>?, json: String?): Any? {
        // Without a class there is nothing to parse into.
        return BaseGsonParser.fromJson(
            clazz ?: return null,
            json,
            CommunicatorProvider.communicator.getEditionKey()
        )
    }

    @JvmStatic
    fun toJson(body: Any?): String {
        // A null result from the parser becomes an empty string, so callers never receive null.
        return BaseGsonParser.toJson(
            body,
            CommunicatorProvider.communicator.getEditionKey()
        ) ?: ""
    }

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S {
        return RetrofitHelper.createService(
            serviceClass, CommunicatorProvider.communicator.getEditionKey()
        )
    }

    @JvmStatic
    fun getBaseUrl(): String {
        return NetworkConfigHolder.Accessor.getBaseUrl(
            CommunicatorProvider.communicator.getEditionKey()
        ) ?: ""
    }

    @JvmStatic
    fun getNetworkConfig(): String {
        // Despite the method name, this returns the edition's user agent, or an empty string when
        // none is set.
        return NetworkConfigHolder.Accessor.getUserAgent(
            CommunicatorProvider.communicator
                .getEditionKey()
        ) ?: ""
    }

    @JvmStatic
    fun getGson3(): Gson {
        // Asks for the APP adapter-factory set; getGson and gson both end up here.
        return BaseGsonParser.getGson(
            AdapterFactoryTypes.APP,
            CommunicatorProvider.communicator.getEditionKey()
        )
    }

    /** The app's Gson for the current edition (the same parser [getGson3] returns). */
    @JvmStatic
    fun getGson(): Gson = getGson3()

    /** Property form of [getGson] for Kotlin callers that read `EditionServices.gson`. */
    val gson: Gson
        /**
         * The JVM name keeps this getter from clashing with the static getGson method.
         */
        @JvmName("gsonInstance") get() = getGson()

    @JvmStatic
    fun toJsonString(body: Any?): String = toJson(body)

    /**
     * getService and create both just forward to createService.
     */
    @JvmStatic
    fun <S> getService(serviceClass: Class<S>): S = createService(serviceClass)

    @JvmStatic
    fun <S> create(serviceClass: Class<S>): S = createService(serviceClass)

    /** Filters go to the server as one comma separated query value. */
    @JvmStatic
    fun joinFilters(filters: Collection<String>?): String = filters.orEmpty().joinToString(",")
}
