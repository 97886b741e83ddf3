/*
 * Supplies the image loader's HTTP client, disk cache size and crossfade settings.
 */
package com.zomato.zimageloader

import okhttp3.OkHttpClient

interface GlideConfigProvider {

    fun getHttpClient(): OkHttpClient

    fun getCacheSizeMb(): Int?

    fun getCrossFadeConfig(): CrossFadeConfig?
}
