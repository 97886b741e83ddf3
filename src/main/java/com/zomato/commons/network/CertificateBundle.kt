/*
 * Holds one client certificate chain, its private key and the aliases reported for them.
 */
package com.zomato.commons.network

import java.security.PrivateKey
import java.security.cert.X509Certificate

class CertificateBundle(
    @JvmField val certificates: Array<X509Certificate>,
    @JvmField val privateKey: PrivateKey,
    @JvmField val aliases: Array<String>
)
