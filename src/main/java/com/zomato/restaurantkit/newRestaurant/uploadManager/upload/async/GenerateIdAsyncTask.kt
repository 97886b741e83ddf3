/*
 * Makes sure an app-wide id is stored in preferences under "app_id", working on a background
 * thread. When none is stored, it uses the device advertising id, or a random UUID if that id is
 * null, empty, the zeroed value, or the lookup throws. It then saves the id and returns true. When
 * an id already exists, it is tagged onto crash reports and false is returned. onPostExecute hands
 * that boolean to the upload manager with code 2102.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.async

import android.os.AsyncTask
import android.text.TextUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import java.util.UUID

class GenerateIdAsyncTask : AsyncTask<Void, Void, Boolean>() {

    override fun doInBackground(vararg params: Void?): Boolean {
        val appId = BasePreferencesManager.getString("app_id", "")
        try {
            // The empty default means no id has been stored yet.
            if (appId == "") {
                var awareId: String

                try {
                    val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(ResourceUtils.appContext)
                    val adId = advertisingIdInfo.id
                    if (adId == null || adId.isEmpty() || adId.contentEquals("00000000-0000-0000-0000-000000000000")) {
                        awareId = UUID.randomUUID().toString()
                    } else {
                        awareId = advertisingIdInfo.id!!
                    }

                    // The event is logged on top of the id choice; the advertising id is still
                    // used when tracking is limited.
                    if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                        val eventBuilder = CustomEventData.builder()
                        eventBuilder.eventName = "user_ad_tracking_disabled"
                        Jumbo.trackEvent(eventBuilder.build())
                    }

                } catch (e: Exception) {
                    // Any exception from the lookup or the event call lands here, replacing any id
                    // already chosen with a random UUID, so an id is stored.
                    awareId = UUID.randomUUID().toString()
                }

                BasePreferencesManager.putString("app_id", awareId)

                // true tells the caller that a new id was generated
                return true
            }
        } catch (e: Exception) {
            // Reached when the inner block's save throws; a fresh UUID is written and the call
            // still reports a new id.
            BasePreferencesManager.putString("app_id", UUID.randomUUID().toString())
            return true
        }

        if (!TextUtils.isEmpty(appId)) {
            FirebaseCrashlytics.getInstance().setCustomKey("deviceId", appId)
        }

        return false
    }

    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)

        // The uid comes from preferences and is 0 when none is stored.
        UploadManagerHolder.getInstance().notifyStateChanged(2102,
                BasePreferencesManager.getInt("uid", 0),
                0,
                null,
                0,
                result,
                "",
                null)
    }

}
