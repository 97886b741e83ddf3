/*
 * Handles the result of an activity launched during an HTTP bridge request. On success it adds
 * HMAC-signed date headers to a shared header map. On any other result it marks the request as
 * refused through a shared boolean. Either way it then resumes the waiting coroutine, so the flag
 * and headers are filled in before the suspended code continues.
 */
package com.quavaren.webkit.bridges.http

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.zomato.commons.helpers.BasePreferencesManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class SignedHeadersCallback(
    private val resultFlag: Ref.BooleanRef,
    private val headers: HashMap<String, String>,
    bridge: HttpRequestBridge,
    private val payload: HttpRequestPayload,
    private val continuation: CancellableContinuation<Unit>
) : HttpRequestBridge.ActivityResultCallback {
    override fun onActivityResult(data: ActivityResult) {
        if (data.resultCode == Activity.RESULT_OK) {
            // The flag is cleared on success and set for any other result code, so whoever holds
            // the shared Ref can tell which path ran.
            resultFlag.element = false
            val apiKey: String = BasePreferencesManager.getString("ed_p_key", "Default-P-Key")
            val apiSecret: String = BasePreferencesManager.getString("ed_p_secret", "Default-P-Secret")
            val headerName = payload.authData?.headerKey ?: ""
            // Signs the current GMT date with the stored secret; if signing fails no headers are added
            val signedHeaders: HashMap<String, String> = try {
                val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                format.timeZone = TimeZone.getTimeZone("GMT")
                val date = format.format(Date())
                // Only "x-date: " plus the formatted date is signed, and that same date goes out
                // as X-Date, so both must come from this single value.
                val signature = HttpRequestBridge.signHmacSha256("x-date: $date", apiSecret)
                val map = HashMap<String, String>()
                map["X-Date"] = date
                map["API-KEY"] = apiKey
                map[headerName] = String.format(
                    "Hmac username=\"%s\",algorithm=\"hmac-sha256\",headers=\"x-date\",signature=\"%s\"",
                    apiKey,
                    signature
                )
                map
            } catch (e: Exception) {
                HashMap()
            }
            headers.putAll(signedHeaders)
        } else {
            resultFlag.element = true
        }
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
