package com.zomato.commons.network.certificatePinning

import android.os.Build
import com.library.zomato.jumbo2.tables.CertPinningMetrics
import com.library.zomato.jumbo2.tables.EventName
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.CertificatePinner
import okhttp3.TlsVersion
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLContext

/**
 * State of certificate pinning for the network tags: whether pinning is on, which URLs failed SSL, which
 * clients were already rebuilt after a failure, and the builders of the pinning metrics the network layer
 * sends. Pins come from the server list ([SSLPinningServers]) its callers pass to [buildCertificatePinner].
 */
object PinningHelper {

    /** URLs whose last call failed SSL; a later successful call removes its URL. */
    @JvmField
    val sslFailedUrls: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Set once rebuilding clients after SSL failures must stop (the failure then stands). */
    @JvmField
    val isReInitDisabled = AtomicBoolean(false)

    @JvmField
    val isPinningEnabled = AtomicBoolean(true)

    /** Set while clients are being rebuilt, so the next client lookup waits for the rebuild. */
    @JvmField
    val pinningReset = AtomicBoolean(false)

    private val sslFailureCount = AtomicInteger(0)
    private val reInitializedClients: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val triedTlsVersions = ConcurrentHashMap<String, TlsVersion>()

    /** Starts pinning state for [tag]; a re-initialisation forgets which clients were already rebuilt. */
    @JvmStatic
    fun initialize(tag: String, isReInit: Boolean) {
        if (isReInit) {
            reInitializedClients.removeAll { it.startsWith("$tag|") }
            pinningReset.set(true)
        }
    }

    /**
     * A pinner holding each server's public-key pins ("sha256/<key>") for its domain, and for all its
     * subdomains when the server allows them.
     */
    @JvmStatic
    fun buildCertificatePinner(servers: List<SSLPinningServers>?): CertificatePinner {
        val builder = CertificatePinner.Builder()
        servers?.forEach { server ->
            val domain = server.domain?.takeIf { it.isNotBlank() } ?: return@forEach
            val pins = server.publicKey.orEmpty().filter { it.isNotBlank() }.map { key ->
                if (key.startsWith("sha256/") || key.startsWith("sha1/")) key else "sha256/$key"
            }
            if (pins.isEmpty()) return@forEach
            builder.add(domain, *pins.toTypedArray())
            if (server.allowAllSubdomains == true) builder.add("**.$domain", *pins.toTypedArray())
        }
        return builder.build()
    }

    @JvmStatic
    fun markSslFailure(tag: String, url: String?, pinningMechanism: PinningMechanism) {
        url?.let { sslFailedUrls.add(it) }
        sslFailureCount.incrementAndGet()
    }

    /** A pinned call to [host] failed SSL. */
    @JvmStatic
    fun onPinningFailure(tag: String, host: String?) {
        markSslFailure(tag, host, PinningMechanism.NORMAL_FLOW)
    }

    /** A pinning metrics row for [eventName], filled with the device and the pinning state. */
    @JvmStatic
    fun createEventBuilder(tag: String, eventName: EventName): CertPinningMetrics.Builder =
        CertPinningMetrics.Builder().apply {
            this.eventName = eventName
            certApiSslFailCount = sslFailureCount.get()
            appType = tag
            osVersion = Build.VERSION.RELEASE
            deviceName = Build.MODEL
            isPinningEnabled = this@PinningHelper.isPinningEnabled.get()
        }

    @JvmStatic
    fun createMetricsBuilder(tag: String, eventName: EventName): CertPinningMetrics.Builder =
        createEventBuilder(tag, eventName)

    @JvmStatic
    fun createNetworkEvent(tag: String, eventName: EventName): CertPinningMetrics.Builder =
        createEventBuilder(tag, eventName)

    /** Remembers the TLS version last tried for a URL on an engine. */
    @JvmStatic
    fun logTlsVersion(tag: String, url: String?, engine: NetworkEngineVariant, tlsVersion: TlsVersion) {
        triedTlsVersions["$tag|${engine.name}|$url"] = tlsVersion
    }

    /** Whether this device's TLS stack offers [tlsVersion]. */
    @JvmStatic
    fun isTlsVersionSupported(tag: String, engine: NetworkEngineVariant, tlsVersion: TlsVersion): Boolean =
        try {
            SSLContext.getDefault().supportedSSLParameters.protocols.contains(tlsVersion.javaName)
        } catch (e: Exception) {
            false
        }

    /** Whether the client of [tag] on [engine] was already rebuilt after an SSL failure (once per client). */
    @JvmStatic
    fun isClientReInitialized(tag: String, url: String?, engine: NetworkEngineVariant): Boolean =
        reInitializedClients.contains("$tag|${engine.name}")

    /**
     * Rebuilds the clients of [tag] with an empty pinner, so the request to [host] can be retried; the
     * waiting caller is released through [latch] whether the rebuild worked or not.
     */
    @JvmStatic
    fun reInitClient(
        tag: String,
        latch: CountDownLatch,
        host: String?,
        engine: NetworkEngineVariant,
        pinningMechanism: PinningMechanism,
    ) {
        try {
            pinningReset.set(true)
            RetrofitHelper.reinitPinning(tag)
            reInitializedClients.add("$tag|${engine.name}")
        } catch (e: Exception) {
            // Without the fields to rebuild the client, later failures must not try again.
            isReInitDisabled.set(true)
        } finally {
            latch.countDown()
        }
    }
}
