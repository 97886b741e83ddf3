package com.amazon.android.apay.commonlibrary.instrumentationlib.encryptor

import android.util.Base64
import com.amazon.android.apay.commonlibrary.instrumentationlib.constants.PublicKeyConstants
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A hybrid encryption implementation that combines AES and RSA encryption.
 *
 * This encryptor encrypts data by following a two-step approach:
 * 1. **AES Encryption**: Uses AES-GCM to encrypt the plaintext data with a randomly generated symmetric key.
 * 2. **RSA Encryption**: Encrypts the symmetric AES key using the RSA public key (OAEP-SHA1 padding).
 *
 * @property clientId The identifier used to look up the RSA public key from [PublicKeyConstants].
 */
class HybridEncryptor(
    private val clientId: String
) {

    /**
     * Encrypts the given data using AES-GCM and then encrypts the AES key using RSA public key.
     *
     * @param dataToBeEncrypted The plaintext string that needs to be encrypted.
     * @return A map containing the base64-encoded values for:
     *   - `encryptedData`: The AES-GCM encrypted Data.
     *   - `iv`: Initialization Vector for AES-GCM.
     *   - `encryptedSessionKey`: AES key encrypted using the RSA public key.
     *   - `clientId`: The identifier used for RSA key selection.
     * @throws Exception If encryption fails during AES or RSA processes.
     */
    fun encrypt(dataToBeEncrypted: String): Map<String, String> {
        try {
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(256)
            val aesKey = keyGenerator.generateKey()

            val gcmCipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKeySpec = SecretKeySpec(aesKey.encoded, "AES")

            // For AES the block size is 16, so the IV is 16 random bytes. Key and IV are both new
            // on every call, so a key and IV pair is never reused.
            val iv = ByteArray(gcmCipher.blockSize)
            SecureRandom().nextBytes(iv)
            val ivSpec = IvParameterSpec(iv)

            gcmCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)
            // The GCM output is the ciphertext followed by the authentication tag, so a 10-byte
            // input gives 26 bytes with a 128-bit tag.
            val encryptedData = gcmCipher.doFinal(dataToBeEncrypted.toByteArray(Charsets.UTF_8))
            val sessionKey = aesKey.encoded
            // An unknown clientId makes !! throw, and the outer catch rewraps that with the AES
            // message.
            val resolvedPublicKey = PublicKeyConstants.publicKeys[clientId]!!

            // The stored key is Base64 text of an X.509 SubjectPublicKeyInfo encoding, which
            // X509EncodedKeySpec expects.
            val publicKeyBytes = Base64.decode(
                resolvedPublicKey.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(publicKeyBytes))
            // An RSA failure is wrapped here and again by the outer catch, so the original error
            // sits two causes deep.
            val encryptedSessionKey = try {
                Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply {
                    init(Cipher.ENCRYPT_MODE, publicKey)
                }.doFinal(sessionKey)
            } catch (rsaException: Exception) {
                throw Exception("Exception occured while encrypting session key using RSA encryption algorithm.", rsaException)
            }

            return buildEncryptedPayload(
                encryptedSessionKey = encryptedSessionKey,
                cipherText = encryptedData,
                iv = iv
            )
        } catch (aesException: Exception) {
            // Every failure in encrypt, including RSA errors and a missing key, surfaces with this
            // message.
            throw Exception("Exception occurred while encrypting data using AES encryption algorithm.", aesException)
        }
    }

    /**
     * Builds a map of base64-encoded strings representing the hybrid encrypted payload.
     *
     * @param encryptedSessionKey The AES session key encrypted with the RSA public key.
     * @param cipherText AES-GCM encrypted data.
     * @param iv Initialization vector used during AES encryption.
     * @return A map containing the URL-safe, unpadded base64-encoded fields needed for decryption.
     */
    private fun buildEncryptedPayload(
        encryptedSessionKey: ByteArray,
        cipherText: ByteArray,
        iv: ByteArray
    ): Map<String, String> {
        // URL-safe, unpadded and unwrapped output, so the decoder must use the URL-safe alphabet
        // and accept missing padding. For example, the 16-byte IV encodes to 22 characters instead
        // of 24.
        val encodedCipherText = Base64.encode(cipherText, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val encodedIv = Base64.encode(iv, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val encodedKey = Base64.encode(encryptedSessionKey, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return mapOf(
            "encryptedData" to String(encodedCipherText),
            "iv" to String(encodedIv),
            "encryptedSessionKey" to String(encodedKey),
            "clientId" to clientId
        )
    }
}
