/*
 * Presents one CertificateBundle as the TLS client identity: whatever alias, key type or issuer
 * list is asked about, the same chain and key come back.
 */
package com.zomato.commons.network

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager

/**
 * Security key manager for encrypted connection
 */
class ClientKeyManager(private val credentials: CertificateBundle) : X509KeyManager {
    override fun chooseClientAlias(
        keyType: Array<String?>?,
        issuers: Array<Principal?>?,
        socket: Socket?
    ): String {
        return ""
    }

    override fun chooseServerAlias(
        keyType: String?,
        issuers: Array<Principal>,
        socket: Socket
    ): String {
        return ""
    }

    /**
     * The alias is ignored, so every lookup gets the bundle's whole certificate array.
     */
    override fun getCertificateChain(alias: String?): Array<X509Certificate> {
        return credentials.certificates
    }

    /**
     * Key type and issuers are ignored; the bundle's aliases are always offered.
     */
    override fun getClientAliases(keyType: String?, issuers: Array<Principal>): Array<String> {
        return credentials.aliases
    }

    /**
     * The same key is returned for any alias, null included.
     */
    override fun getPrivateKey(alias: String?): PrivateKey {
        return credentials.privateKey
    }

    /**
     * No server identity is offered; the array is empty.
     */
    override fun getServerAliases(keyType: String?, issuers: Array<Principal>): Array<String> {
        return arrayOf()
    }
}
