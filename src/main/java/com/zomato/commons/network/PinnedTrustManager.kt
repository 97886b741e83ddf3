/*
 * Trusts a peer chain when the platform's default trust store accepts it, or failing that, when a
 * trust store built from the bundle's certificates accepts it.
 */
package com.zomato.commons.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class PinnedTrustManager(private val credentials: CertificateBundle) : X509TrustManager {

    /**
     * A null keystore makes the factory use the platform's default trusted certificates.
     */
    private val defaultTrustManager: X509TrustManager = trustManagerFor(null)

    /**
     * Null for an empty bundle, which makes the catches below rethrow the default manager's
     * exception.
     */
    private val bundleTrustManager: X509TrustManager? =
        credentials.certificates.takeIf { it.isNotEmpty() }?.let { certs ->
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with nulls creates an empty store, which must happen before entries are
            // added.
            keyStore.load(null, null)
            // Index-based aliases keep every certificate, since no two share a name.
            certs.forEachIndexed { index, cert -> keyStore.setCertificateEntry("cert$index", cert) }
            trustManagerFor(keyStore)
        }

    private fun trustManagerFor(keyStore: KeyStore?): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(certificates: Array<X509Certificate>?, authType: String?) {
        try {
            defaultTrustManager.checkClientTrusted(certificates, authType)
        } catch (e: CertificateException) {
            // The check returns Unit, so ?: fires only when there is no bundle manager; otherwise
            // the bundle manager's own exception, not e, propagates.
            bundleTrustManager?.checkClientTrusted(certificates, authType) ?: throw e
        }
    }

    override fun checkServerTrusted(certificates: Array<X509Certificate>?, authType: String?) {
        try {
            defaultTrustManager.checkServerTrusted(certificates, authType)
        } catch (e: CertificateException) {
            bundleTrustManager?.checkServerTrusted(certificates, authType) ?: throw e
        }
    }

    /**
     * Reports only the bundle's certificates, not the system issuers.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return credentials.certificates
    }
}
