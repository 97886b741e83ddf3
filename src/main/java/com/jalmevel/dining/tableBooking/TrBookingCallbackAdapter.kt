package com.jalmevel.dining.tableBooking

import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.utils.ViewUtilsKt
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONException
import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel

/**
 * Shared callback object whose behaviour depends on the wrapped [target]: it finishes a
 * remote config activation, maps card CVV resources, uploads CCT log batches or applies
 * window insets to the table booking fragment.
 */
class TrBookingCallbackAdapter(@JvmField val target: Any?): OnApplyWindowInsetsListener, com.google.firebase.firestore.e_2,
    Continuation<Any?, Any?>, Function<Any?, Any?> {
    /**
     * Continuation run after the configs have been activated.
     *
     * @param task The completed Firebase Task.
     * @return A Boolean indicating successful completion.
     */
    override fun then(task: Task<Any?>): Any? {
        // Each interface method casts target to a different type, so only the method that matches
        // the wrapped object may be called; any other one throws ClassCastException here.
        val remoteConfig = target as FirebaseRemoteConfig
        var success = false

        if (task.n()) {
            // Reset the cache client's in-memory task and clear its storage
            val cacheClient = remoteConfig.c
            // The new value of c is written while holding the client's monitor, so code that locks
            // the same object sees either the old value or the new one.
            synchronized(cacheClient) {
                cacheClient.c = Tasks.e(null)
            }
            cacheClient.b.a()
            val configUpdate = task.j() as ConfigContainer?

            /*
             * Pass the activated experiments on to A/B testing and publish the active
             * rollouts state to every subscriber.
             */
            if (configUpdate != null) {
                val updatedConfigsValues = configUpdate.d
                // A JSON or A/B testing failure is swallowed, so it never stops rollout publishing
                // and never turns the result into false.
                remoteConfig.a?.let { googleAbtManager ->
                    try {
                        googleAbtManager.b(FirebaseRemoteConfig.f(updatedConfigsValues))
                    } catch (ignored: JSONException) {
                    } catch (ignored: AbtException) {
                    }
                }
                val configUpdateListener = remoteConfig.k
                try {
                    // If building the rollouts state throws, no subscriber is notified, yet the
                    // method still returns true.
                    val updatedRolloutsState = configUpdateListener.b.a(configUpdate)
                    for (callback in configUpdateListener.d) {
                        // Each subscriber is handed to executor c as its own task, so when and in
                        // what order they run depends on that executor.
                        configUpdateListener.c.execute(
                            com.application.zomato.eduikit.youtubeplayer.AddressFormRunnable(2, callback, updatedRolloutsState)
                        )
                    }
                } catch (ignored: FirebaseRemoteConfigException) {
                }
            }

            success = true
        }

        // Every path that skips the block above returns false.
        return success
    }

    /**
     * Maps a card resource by its status. On error the loading flag is cleared and
     * proceeding is enabled again.
     *
     * @param arg0 The card resource.
     * @return The resource itself, or null while it is loading.
     */
    override fun apply(arg0: Any?): Any? {
        val item = arg0 as Resource<*>
        val defaultValue = (target as CardCVVViewModel)
        // This when covers all three statuses and is used as a value, so adding a status without a
        // branch will not compile.
        return when (item.status) {
            Resource.Status.SUCCESS -> item

            Resource.Status.ERROR -> {
                defaultValue.loadingFlag.setValue(false)
                defaultValue.isProceedEnabled.setValue(true)
                item
            }

            // While loading, the mapped value is null and neither flag is changed.
            Resource.Status.LOADING -> null
        }
    }

    /**
     * Sends an HTTP request to the specified URL with the given request object.
     *
     * @param obj The request object.
     * @return The result of the request; 400 when writing the body fails with an encoding or
     * I/O error and 500 when the connection cannot be made.
     */
    @Throws(IOException::class)
    override fun b(obj: Any?): CctTransportBackend.HttpResponse {
        val httpRequest = obj as CctTransportBackend.HttpRequest
        val backend = target as CctTransportBackend
        val url: URL = httpRequest.a
        val tagWithPrefix: String = Logging.b("CctTransportBackend")
        if (Log.isLoggable(tagWithPrefix, 4)) {
            String.format("Making request to: %s", url)
        }
        val connection: HttpURLConnection = httpRequest.a.openConnection() as HttpURLConnection
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.g)
        connection.setDoOutput(true)
        // Redirects are not followed here: 301, 302 and 307 are returned with their Location so
        // the caller decides whether to resend.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.1.9")
        )
        // The body is gzip-compressed below, so this header must stay in step with that stream.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val str: String? = httpRequest.c
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str)
        }
        // ConnectException and UnknownHostException are IOException subclasses, so they must be
        // caught before IOException or they would map to 400 instead of 500.
        try {
            val outputStream: OutputStream? = connection.getOutputStream()
            try {
                val gZIPOutputStream2 = GZIPOutputStream(outputStream)
                try {
                    val encoder = backend.a
                    val logRequest = httpRequest.b
                    val writer = BufferedWriter(OutputStreamWriter(gZIPOutputStream2))
                    val builder: JsonDataEncoderBuilder = encoder.a
                    val encoderContext = JsonValueObjectEncoderContext(
                        writer,
                        builder.a,
                        builder.b,
                        builder.c,
                        builder.d
                    )
                    encoderContext.h(logRequest)
                    encoderContext.j()
                    // The JSON must be flushed out of the BufferedWriter before the gzip stream
                    // closes, otherwise buffered bytes never reach the connection.
                    encoderContext.b.flush()
                } catch (th3: Throwable) {
                    try {
                        gZIPOutputStream2.close()
                    } catch (th4: Throwable) {
                        th3.addSuppressed(th4)
                    }
                    throw th3
                }
                gZIPOutputStream2.close()
            } catch (th5: Throwable) {
                try {
                    outputStream?.close()
                } catch (th6: Throwable) {
                    th5.addSuppressed(th6)
                }
                throw th5
            }
            outputStream?.close()
        } catch (e2: ConnectException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e3: UnknownHostException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e4: IOException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        }

        // Errors while reading the status are not caught here and leave as IOException.
        val responseCode: Int = connection.getResponseCode()
        if (Log.isLoggable(Logging.b("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", *arrayOf<Any>(Integer.valueOf(responseCode)))
        }
        Logging.a(
            connection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        Logging.a(
            connection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl: String? = connection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(
                responseCode,
                URL(newUrl),
                0L
            )
        } else if (responseCode != 200) {
            // Any status other than 200 or the three redirects is returned with no URL and 0 as
            // the last value.
            return CctTransportBackend.HttpResponse(
                responseCode,
                null,
                0L
            )
        } else {
            val inputStream: InputStream? = connection.getInputStream()
            return inputStream.use {
                val headerField: String? = connection.getHeaderField("Content-Encoding")
                // The body is decompressed only when the server labels it gzip; otherwise the raw
                // stream is parsed.
                val gZIPInputStream2: InputStream? = if ("gzip" == headerField) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                gZIPInputStream2.use {
                    val nextRequestMillis = LogResponse.a(
                        BufferedReader(
                            InputStreamReader(gZIPInputStream2)
                        )
                    ).a
                    CctTransportBackend.HttpResponse(
                        responseCode,
                        null,
                        nextRequestMillis
                    )
                }
            }
        }
    }

    /**
     * Handles applying insets to views when they change.
     *
     * @param v The view to apply insets to.
     * @param insets The insets to apply.
     * @return The unchanged insets.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val trBookingFragment: TrBookingFragment = target as EdTrBookingFragment
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        ViewUtilsKt.setMarginsIfChanged(
            trBookingFragment.binding.headerContainer,
            0,
            systemInsets.top,
            0,
            0
        )
        ViewUtilsKt.setMarginsIfChanged(
            trBookingFragment.binding.toolbarContainer,
            0,
            systemInsets.top,
            0,
            0
        )
        // setPadding replaces all four sides, so left, top and right padding become 0.
        trBookingFragment.binding.bottomContainer.setPadding(
            0,
            0,
            0,
            systemInsets.bottom
        )
        // Example: with d at 48 px and size_100 resolving to 100 px, the bottom padding is 148 px.
        trBookingFragment.binding.recyclerView.setPadding(
            0,
            0,
            0,
            systemInsets.bottom + ResourceUtils.getDimensionPixelOffset2(R.dimen.size_100)
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
