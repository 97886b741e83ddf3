/*
 * Reads the shopping app's version and checks its signing certificate. getMShopDetails splits the
 * version name into four numeric parts. hasValidSignature hashes the single signer's certificate
 * through getCertificateSha256 and compares the result with a fixed digest.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Build
import com.amazon.android.apay.commonlibrary.interfaces.model.MShopDetails
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

/**
 * Helper to verify the shopping app.
 * <p>
 * Checks that the shopping app is signed with the expected certificate.
 */
object MShopVerifier {
    /**
     * Returns the installed shopping app's version details, or a not-installed result if they can't be read
     */
    fun getMShopDetails(context: Context): MShopDetails {
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                "in.amazon.mShop.android.shopping",
                0
            )
            // Any failure falls through to the not-installed result below. This covers a missing
            // app, a non-numeric part, or fewer than four parts: "26.22.1" fails at the fourth. A
            // null versionName instead yields an installed result with all versions null.
            val versionNumberStrings = packageInfo.versionName?.split(".")
            val majorVersion = versionNumberStrings?.get(0)?.toInt()
            val releaseVersion = versionNumberStrings?.get(1)?.toInt()
            val patchVersion = versionNumberStrings?.get(2)?.toInt()
            val flavourVersion = versionNumberStrings?.get(3)?.toInt()
            return MShopDetails(true, majorVersion, releaseVersion, patchVersion, flavourVersion)
        } catch (e: Exception) {
        }
        return MShopDetails(false,0,0,0,0)
    }

    @Throws(CertificateException::class)
    fun getCertificateSha256(signature: Signature): String {
        // Parses the signature bytes as an X.509 certificate and hashes its encoded form, giving
        // 32 bytes written as 64 hex characters.
        val cf = CertificateFactory.getInstance("X.509")
        val cert = signature.toByteArray().inputStream().use {
            cf.generateCertificate(it)
        }
        return MessageDigest.getInstance("SHA-256").digest(cert.encoded)
            .joinToString("") { HexByteFormatter(it) }
    }

    fun hasValidSignature(packageInfo: PackageInfo): Boolean {
        val signers =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.signingInfo.apkContentsSigners
            else @Suppress("DEPRECATION") packageInfo.signatures
        // Zero signers, or more than one, are rejected before any hashing.
        if (signers.size != 1) {
            return false
        }

        return try {
            "2f19adeb284eb36f7f07786152b9a1d14b21653203ad0b04ebbf9c73ab6d7625".equals(
                getCertificateSha256(signers[0]), ignoreCase = true
            )
        } catch (e: Exception) {
            // A certificate that cannot be parsed counts as a mismatch, not an error.
            false
        }
    }
}
