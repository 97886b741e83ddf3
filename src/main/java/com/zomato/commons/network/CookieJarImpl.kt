package com.zomato.commons.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The cookie jar of a tag's client: sends the tag's configured cookie (when it has one) with every
 * request of that client and keeps nothing the server sets.
 */
class CookieJarImpl(private val cookie: Cookie?) : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookie?.let { listOf(it) } ?: emptyList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    }
}
