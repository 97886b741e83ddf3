/*
 * Builds the Retrofit instance used for event uploads. Its init reads the base URL and the gzip
 * switch once from the "jumbo_prefs" shared preferences. Converter factories are tried in the
 * order added, so JNullOnEmptyConverterFactory is asked before Gson. The OkHttp client has
 * 60-second timeouts and, when gzip is on, GzipRequestInterceptor.
 */
package com.library.zomato.jumbo2.network

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.library.zomato.jumbo2.pref.PreferenceOwner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetrofitClient constructor(preferenceOwner: PreferenceOwner) {
    val retrofit: Retrofit

    init {
        val gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setStrictness(Strictness.LENIENT)
            .create()
        val retrofitBuilder = Retrofit.Builder()
        // The default URL is used when the preference is unset; Retrofit rejects a base URL that
        // does not end in '/', which would fail construction.
        retrofitBuilder.baseUrl(
            JumboPreferenceManager.getInstance().context.getSharedPreferences(
                "jumbo_prefs",
                Context.MODE_PRIVATE
            ).getString("jumbo_url", "https://jumbo.analytics.example/")!!
        )
        retrofitBuilder.addConverterFactory(JNullOnEmptyConverterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))

        // Gzip is on when the preference was never written.
        if (JumboPreferenceManager.getInstance().context.getSharedPreferences(
                "jumbo_prefs",
                Context.MODE_PRIVATE
            ).getBoolean("should_use_gzip", true)
        ) {
            val builder = newClientBuilder()
            // newClientBuilder returns null only when setting the timeouts threw, and the !! then
            // ends construction with an exception.
            builder!!.addInterceptor(GzipRequestInterceptor())
            retrofitBuilder.client(builder.build())
        } else {
            retrofitBuilder.client(newClientBuilder()!!.build())
        }

        retrofit = retrofitBuilder.build()
    }

    /**
     * Compresses each request that has a body and no Content-Encoding header yet; others pass
     * through unchanged.
     */
    inner class GzipRequestInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            if (originalRequest.body == null
                || originalRequest.header("Content-Encoding") != null
            ) {
                return chain.proceed(originalRequest)
            }
            val builder = originalRequest.newBuilder()
            builder.header("Content-Encoding", "gzip")
            val gzipRequestBody = GzipRequestBody(originalRequest.body!!)
            val outputSteam = Buffer()
            // Compression runs in full before the request proceeds, with the gzipped bytes held in
            // memory.
            gzipRequestBody.writeTo(outputSteam)
            val gzipRequest = BufferedRequestBody(gzipRequestBody, outputSteam)
            builder.method(originalRequest.method, gzipRequest)
            return chain.proceed(builder.build())
        }
    }

    companion object {
        @JvmStatic
        fun newClientBuilder(): OkHttpClient.Builder? {
            val okHttpBuilder = OkHttpClient.Builder()
            try {
                okHttpBuilder.connectTimeout(60L, TimeUnit.SECONDS)
                okHttpBuilder.readTimeout(60L, TimeUnit.SECONDS)
                okHttpBuilder.writeTimeout(60L, TimeUnit.SECONDS)
                return okHttpBuilder
            } catch (e: Throwable) {
                Jumbo.reportException(e)
            }
            return null
        }
    }
}
