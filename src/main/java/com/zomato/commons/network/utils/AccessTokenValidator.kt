/*
 * Derives the logged-in state from values read through BasePreferencesManager: a user counts as
 * logged in only when the chosen access token is non-empty and the stored uid is non-zero.
 */
package com.zomato.commons.network.utils

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder

object AccessTokenValidator {
    @JvmStatic
    val isLoggedIn: Boolean
        get() {
            // Only an explicit false selects the newer token key; a null communicator or true
            // falls through to the access_token key.
            if (NetworkConfigHolder.communicator?.useOldAccessToken() == false) {
                return BasePreferencesManager.getString("zomato_access_token", "").length > 0 && BasePreferencesManager.getInt(
                    "uid",
                    0
                ) != 0
            }
            return BasePreferencesManager.getString("access_token", "").length > 0 && BasePreferencesManager.getInt(
                "uid",
                0
            ) != 0
        }
}
