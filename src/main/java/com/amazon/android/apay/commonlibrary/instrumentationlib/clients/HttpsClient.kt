/*
 * Sends a string to an HTTPS endpoint as the file part of a multipart/form-data POST and returns
 * the response code. uploadAttachment builds the body first so that its byte length is known when
 * createConnection sets the length header. It then adds the content type with the same boundary
 * the body uses, writes the body and reads the response code. MalformedURLException and
 * IOException are rethrown wrapped in a plain Exception.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.clients

import java.io.DataOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

class HttpsClient {
    /**
     * Holds the connection of the latest upload and is replaced on each call; reading it before
     * any upload throws, since it is lateinit.
     */
    lateinit var connection: HttpsURLConnection

    // creates and configures the HttpsURLConnection with the given endpoint and body.
    private fun createConnection(url: String, body: ByteArray): HttpsURLConnection {
        // The cast fails with ClassCastException for a non-HTTPS URL, and neither catch clause in
        // uploadAttachment handles that exception.
        val conn = URL(url).openConnection() as HttpsURLConnection
        conn.useCaches = false
        conn.doOutput = true
        conn.requestMethod = "POST"
        conn.setRequestProperty("Connection", keepAlive)
        conn.setRequestProperty(cacheControl, noCache)
        conn.setRequestProperty(HttpsClient.charset, utf8)
        conn.connectTimeout = connectTimeout
        // Uses the byte size of the body, so the body must be fully built before this call.
        conn.setRequestProperty(
            contentLength,
            body.size.toString()
        )

        try {
            // If the named provider is not installed, getInstance throws and the catch falls back
            // to the default TLS socket factory.
            val sslContext = SSLContext.getInstance("TLS", "GmsCore_OpenSSL")
            sslContext.init(null, null, null as SecureRandom?)
            conn.sslSocketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            conn.sslSocketFactory = SSLContext.getDefault().socketFactory
        }
        return conn
    }

    // builds a multipart/form-data body with the given data as its file part
    private fun buildMultipartBody(attachmentFileName: String, data: String): ByteArray {
        val lineBreak = "\r\n"
        val prefix = "--"
        // For fileName "a.json" and data "{}", the body is --*****\r\nContent-Disposition:
        // form-data; name="file";filename="a.json"\r\n\r\n{}\r\n--*****--\r\n.
        val sb = StringBuilder()
            .append("$prefix$attachmentBoundary$lineBreak")
            .append(contentDisposition)
            .append(": ").append(formData)
            .append("; ").append(HttpsClient.name).append("=\"$file\";")
            .append("$filename=\"$attachmentFileName\"$lineBreak")
            .append(lineBreak)
            .append(data)
            .append("$lineBreak$prefix$attachmentBoundary$prefix$lineBreak")
        // Kotlin's toByteArray encodes as UTF-8, so multibyte characters make the byte count
        // larger than the string length.
        return sb.toString().toByteArray()
    }

    /**
     * uploads attachment files to a given endpoint.
     *
     * @param endpoint URL endpoint.
     * @param attachmentFileName filename that will be attached in multipart form.
     * @param data JSON data.
     *
     * @return HTTP response code from upload
     */
    fun uploadAttachment(endpoint: String, attachmentFileName: String, data: String): Int? {
        try {
            val body = buildMultipartBody(attachmentFileName, data)
            connection = createConnection(endpoint, body)
            // Must be set before outputStream is requested, because request properties cannot be
            // changed once the connection is made.
            connection.setRequestProperty(
                contentType,
                "$multipartFormData;$boundary=$attachmentBoundary"
            )
            DataOutputStream(connection.outputStream).use { os -> os.write(body) }
            return connection.responseCode
        } catch (e: MalformedURLException) {
            // MalformedURLException is a subclass of IOException, so this clause has to stay ahead
            // of the IOException one.
            throw Exception("Unable to form endpoint: $endpoint while sending events form sdk to kds", e)
        } catch (e: IOException) {
            throw Exception("Unable to upload metric events file from SDK to KDS for endpoint: $endpoint and fileName: $attachmentFileName", e)
        }
    }

    companion object {
        private val tag = HttpsClient::class.simpleName
        const val keepAlive = "Keep-Alive"
        const val cacheControl = "Cache-Control"
        const val noCache = "no-cache"
        const val multipartFormData = "multipart/form-data"
        const val boundary = "boundary"
        const val charset = "charset"
        const val utf8 = "UTF-8"
        const val contentLength = "Content-length"
        const val connectTimeout = 10000
        const val contentDisposition = "Content-Disposition"
        const val formData = "form-data"
        const val name = "name"
        private const val file = "file"
        const val filename = "filename"
        private const val attachmentBoundary = "*****"
        private const val contentType = "Content-Type"
    }
}
