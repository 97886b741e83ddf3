/*
 * Checks each response on this client and, on HTTP 401, empties the stored auth and refresh
 * tokens, zeroes the expiry and opens LoginActivity; the response is still returned to the caller
 * unchanged.
 */
package com.application.edition.login.utils

import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.commons.helpers.BasePreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 401) {
            BasePreferencesManager.putString("ed_auth_token", "")
            BasePreferencesManager.putString("ed_refresh_token", "")
            BasePreferencesManager.putLong(0L, "ed_access_token_expiry")
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the back
            // stack so Back cannot return to a logged-out screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        return response
    }
}
