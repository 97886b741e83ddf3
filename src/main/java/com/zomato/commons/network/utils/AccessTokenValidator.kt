package com.zomato.commons.network.utils

import com.application.edition.cart.base.PrefUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder

object AccessTokenValidator {
    @JvmStatic
    val isLoggedIn: Boolean
        get() {
            if (NetworkConfigHolder.communicator?.useOldAccessToken() == false) {
                return PrefUtils.getStringLength(
                    "zomato_access_token",
                    "",
                    "getZomatoAccessToken(...)"
                ) > 0 && BasePreferencesManager.getInt(
                    "uid",
                    0
                ) != 0
            }
            return PrefUtils.getStringLength(
                "access_token",
                "",
                "getOldAccessToken(...)"
            ) > 0 && BasePreferencesManager.getInt(
                "uid",
                0
            ) != 0
        }
}
