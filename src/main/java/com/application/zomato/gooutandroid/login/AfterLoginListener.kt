/*
 * Records a finished login on a background coroutine. It writes the user's id and phone to
 * preferences, then starts a payment token fetch whose callback configures the wallet SDK. It then
 * registers the user with CleverTap, AppsFlyer and Crashlytics, and finally fetches user details.
 * buildProfileInfo builds the CleverTap profile from the user plus the current location.
 */
package com.application.zomato.gooutandroid.login

import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.paymentskit.utils.PaymentTokenManager
import com.zomato.walletkit.WalletKitUrls
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AfterLoginListener @Inject constructor(
    val userDetailsFetcher: UserDetailsFetcherHelper,
) {
    fun onLoginCompleted(user: User?) {

        // Runs on Dispatchers.Default in GlobalScope, so onLoginCompleted returns at once and the
        // work is not tied to any screen.
        GlobalScope.launch(Dispatchers.Default) {
            // A numeric id such as "123" becomes 123; a null user or a non-numeric id stores 0.
            val userId = user?.id?.toIntOrNull() ?: 0
            // Written before the token fetch so the callback's non-zero uid check sees this login.
            BasePreferencesManager.putInt(userId, "uid")
            val id = user?.id ?: ""
            BasePreferencesManager.putString("user_id", id)
            val phoneNumber = user?.phone_number ?: ""
            BasePreferencesManager.putString("phone_number", phoneNumber)

            PaymentTokenManager.fetchPaymentsToken(
                WeakReference(ResourceUtils.getContext()),
                {
                    // The stored uid is read when the callback runs
                    WalletKitUrls(ResourceUtils.getContext(), "ED_DINING")
                        .configureWalletSdk(BasePreferencesManager.getUid() != 0)
                },
                12
            )
            // Skipped when cleverTapApi is null.
            CleverTapHelper.cleverTapApi?.onUserLogin(buildProfileInfo(user))

            // Unlike the Crashlytics call below, a null id is passed through without a check.
            AppsFlyerLib.getInstance().setCustomerUserId(user?.id)
            val userid = user?.id ?: ""
            if (!TextUtils.isEmpty(userid)) {
                FirebaseCrashlytics.getInstance().setUserId(userid)
            }

            val userName = user?.name
            if (!userName.isNullOrEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("userName", userName)
            }

            // Last step, after every tracker above has been given the user.
            userDetailsFetcher.fetchAndSaveUserDetails()
        }
    }

    companion object {
        fun buildProfileInfo(user: User?): LinkedHashMap<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                // With a null user only the location keys are added.
                if (user != null) {
                    // Identity and UserID both carry the same id.
                    put("Identity", user.id)
                    put("UserID", user.id)
                    put("Name", user.name)
                    put("Phone", user.phone_number)
                }

                // City_ID and PCity_ID both take getCityId().
                put("City_ID", LocationHelper.getCityId())
                put("Country_Id", LocationHelper.getCountryId())
                put("Current_Latitude", LocationHelper.currentLocation.gps_lat)
                put("Current_Longitude", LocationHelper.currentLocation.gps_lng)
                put("PCity_ID", LocationHelper.getCityId())
                put("PCity_NAME", LocationHelper.currentLocation.city_name)
                put("Place_ID", LocationHelper.currentLocation.place_id)
                put("Place_Type", LocationHelper.currentLocation.place_type)
            }
        }
    }
}
