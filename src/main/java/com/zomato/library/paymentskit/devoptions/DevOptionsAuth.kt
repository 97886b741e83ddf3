/*
 * Builds an HTTP Basic Authorization value, or null when either credential is blank.
 */
package com.zomato.library.paymentskit.devoptions

import okhttp3.Credentials

object DevOptionsAuth {
    fun basicAuth(username: String?, password: String?): String? {
        if (username.isNullOrBlank() || password.isNullOrBlank()) return null
        return Credentials.basic(username, password)
    }
}
