/*
 * Shared network helpers. putUUIDinPrefs creates a device id once and stores it, and toResource
 * turns Retrofit responses into Resource values. createService and getGson obtain a Retrofit
 * service and a Gson parser from the common library. The NetworkUtils object exposes static forms
 * of these for Java callers.
 */
package com.application.edition.network

import android.content.Context
import android.text.TextUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.district.jumbo.tables.AppDebugEvents
import java.util.UUID
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import retrofit2.Response

private val  HIGHERORDER_DEFAULT_AD_ID = "00000000-0000-0000-0000-000000000000"
/**
 * Does nothing once the "uuid" preference holds a non-blank value, so the id is fixed after the
 * first run. The advertising-id lookup blocks, and this function does not change dispatcher, so
 * the caller's dispatcher decides which thread waits.
 */
suspend fun putUUIDinPrefs(context: Context) {
    var uuIdFromSharedPrefs = BasePreferencesManager.getString(
        "uuid",
        ""
    )
    if (uuIdFromSharedPrefs.isBlank()) {
        var uuid: String?
        try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            uuid = adInfo.id
            // An empty ad id, or one equal to HIGHERORDER_DEFAULT_AD_ID, is swapped for a random
            // UUID.
            if (uuid.isNullOrEmpty() || uuid.contentEquals(
                  HIGHERORDER_DEFAULT_AD_ID
                )
            ) {
                uuid = UUID.randomUUID().toString()
            }

            // Limited tracking only sends a debug event; the id found above is still used.
            if (adInfo.isLimitAdTrackingEnabled()) {
                val adTrackingEvent =
                    AppDebugEvents.Companion
                        .Builder()
                adTrackingEvent.eventName = "AD_ID_TRACKING"
                adTrackingEvent.putMetadata(
                    "user_ad_tracking_disabled",
                    "true"
                )

                adTrackingEvent.build().send()
            }
        } catch (e: Exception) {
            // Any failure of the lookup falls back to a random UUID.
            uuid = UUID.randomUUID().toString()
        }
        // The same value goes under "uuid" and "app_id"; RequestHeaders sends the "uuid" value as
        // x-device-id.
        BasePreferencesManager.putString(
            "uuid", uuid
        )
        BasePreferencesManager.putString(
            "app_id", uuid
        )
        uuIdFromSharedPrefs = uuid
        if (!TextUtils.isEmpty(uuIdFromSharedPrefs) && uuIdFromSharedPrefs != null &&
            ApplicationHolder.instance != null
        ) {
            CrashLogger.setDeviceId(uuIdFromSharedPrefs)
        }
    }
}

/**
 * Same mapping as the extension in ResponseMapper.kt but with the something_went_wrong string: a
 * null body or a non-2xx status gives an error.
 */
fun <T> Response<T>.toResource(): Resource<T> =
    body()?.takeIf { isSuccessful }.let {
        if (it != null) Resource.success(it)
        else Resource.error(
            message = ResourceUtils.getString(R.string.something_went_wrong)
        )
    }

/**
 * Every service is created with the fixed "EditionProto" argument.
 */
fun <S> createService(serviceClass: Class<S>): S =
    RetrofitHelper.createService(
        serviceClass, "EditionProto"
    )

fun getGson(): Gson {
    return BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
}

// Named entry point for callers that reach the network helpers through an object; same as NetworkUtils2.
object NetworkUtils {
    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S = NetworkUtils2.createService(serviceClass)

    @JvmStatic
    fun getGson(): Gson = NetworkUtils2.getGson()

    @JvmStatic
    fun <T> toResource(response: Response<T>): Resource<T> = NetworkUtils2.toResource(response)
}
