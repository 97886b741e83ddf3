/*
 * Fetches the user's billing profile on a background coroutine, caches it as JSON in preferences
 * under "user_details", and pushes name, phone and email to CleverTap. The companion reads that
 * cache back, so fetchAndSaveUserDetails must have succeeded once before loadCachedUserData or
 * currentUserData can return data. A failed fetch leaves the earlier cache as it was.
 */
package com.application.zomato.gooutandroid.userDetails

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.quavaren.snippetregistrykt.protos.UserData
import com.google.gson.Gson
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.getGson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserDetailsFetcherHelper @Inject constructor(
    private val repository: UserDetailsRepository
) {

    companion object {
        /**
         * Lets callers get an instance without injecting it directly.
         */
        interface Factory {
            fun getUserDetailsFetcherHelper(): UserDetailsFetcherHelper
        }

        const val DEFAULT_VALUE = 0
        /**
         * Returns null when the stored text cannot be parsed or Gson is not available.
         */
        fun loadCachedUserData(): UserData? {
            val cachedUserDetails = BasePreferencesManager.getString(
                "user_details",
                ""
            )
            return try {
                getGson()?.fromJson(
                    cachedUserDetails,
                    UserData::class.java
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Work launched here runs on the Default dispatcher, and the scope is not tied to any
     * lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    // The user details last saved by fetchAndSaveUserDetails (login reads the email from them).
    fun currentUserData(): UserData? = loadCachedUserData()

    fun fetchAndSaveUserDetails() {
        // An exception inside the launched block goes to CrashLogger.handler rather than crashing
        // the app.
        scope.launch(CrashLogger.handler) {
            repository.getUserDetails().let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        // If the response has no user_data, Gson writes the text "null", which
                        // loadCachedUserData later reads back as null.
                        val userDetails = it.data?.user_data

                        BasePreferencesManager.putString(
                            "user_details",
                            Gson().toJson(
                                userDetails
                            )
                        )
                        // Empty strings stand in for missing fields, so CleverTap always receives
                        // all three keys.
                        CleverTapHelper.updateProfile(mapOf(
                            "Name" to (userDetails?.name ?: "") ,
                            "Phone" to (userDetails?.phone_number ?: "") ,
                            "Email" to (userDetails?.email_id ?: "")
                        ))
                    }

                    else -> {
//                    Not required
                    }
                }
            }

        }
    }
}
