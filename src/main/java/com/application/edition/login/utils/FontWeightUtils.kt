/*
 * Stores session tokens in BasePreferencesManager and reads them back to decide login state, and
 * maps numeric font weights to text style resources. saveSession and isUserLoggedIn only forward
 * to saveTokens and isLoggedIn, so both names share one storage path. The keys written here are
 * the same ones AuthInterceptor and LogoutHelper empty on logout.
 */
package com.application.edition.login.utils

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.Token
import com.quavaren.snippetregistrykt.protos.User
import com.zomato.commons.helpers.BasePreferencesManager

object FontWeightUtils {

    /**
     * A null token writes nothing at all, even when a user is given. Note that putLong and putInt
     * take the value first and the key second, unlike putString.
     */
    fun saveTokens(token: Token?, user: User?) {
        token?.let {
            BasePreferencesManager.putString("ed_refresh_token", it.refresh_token)
            BasePreferencesManager.putString("ed_auth_token", it.access_token)
            BasePreferencesManager.putLong(it.expires_at, "ed_access_token_expiry")
            BasePreferencesManager.putString("ed_p_secret", it.p_secret)
            BasePreferencesManager.putString("ed_p_key", it.p_key)
            BasePreferencesManager.putString("ed_guest_token", it.guest_token)
            // The id is stored only when it parses as an Int: "42" gives 42, while "abc", an
            // out-of-range number or a null user gives 0.
            BasePreferencesManager.putInt(user?.id?.toIntOrNull() ?: 0, "uid")
        }
    }

    /**
     * Both tokens must be non-empty; the expiry is not read, so a session with an expired access
     * token still counts as logged in.
     */
    fun isLoggedIn(): Boolean {
        return BasePreferencesManager.getString("ed_auth_token", "").length > 0 &&
                BasePreferencesManager.getString("ed_refresh_token", "").length > 0
    }

    /**
     * Maps weights 100 to 800 onto text styles. Any other value, such as 900 or 450, falls back to
     * Regular.
     */
    // Under the names the login and deep-link screens use.
    fun saveSession(token: Token?, user: User?) = saveTokens(token, user)

    fun isUserLoggedIn(): Boolean = isLoggedIn()

    fun getTextStyleResId(weight:Int): Int {
        return when (weight) {
            100 -> R.style.TextAppearance_Sushi_Thin
            200 -> R.style.TextAppearance_Sushi_ExtraLight
            300 -> R.style.TextAppearance_Sushi_Light
            400 -> R.style.TextAppearance_Sushi_Regular
            500 -> R.style.TextAppearance_Sushi_Medium
            600 -> R.style.TextAppearance_Sushi_SemiBold
            700 -> R.style.TextAppearance_Sushi_Bold
            800 -> R.style.TextAppearance_Sushi_ExtraBold
            else -> R.style.TextAppearance_Sushi_Regular
        }
    }
}
