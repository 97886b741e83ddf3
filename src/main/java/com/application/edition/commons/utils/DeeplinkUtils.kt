/*
 * Fills in a deeplink template: replacePlaceholders swaps bracketed keys for String values, and
 * appendQueryParams adds query parameters through android.net.Uri, returning the input unchanged
 * if that throws.
 */
package com.application.edition.commons.utils

import android.net.Uri
import android.text.TextUtils
import com.application.edition.commons.crashlogger.CrashLogger

object DeeplinkUtils {

    // Replaces each "[key]" placeholder in the deeplink with the matching String value
    fun replacePlaceholders(
        deeplink: String,
        map: LinkedHashMap<String, Any?>
    ): String {
        var updatedDeeplink = deeplink

        if (map.isEmpty()) return deeplink

        // Only String values are kept, so with {"id" to "42", "n" to 7} the template "a/[id]/[n]"
        // becomes "a/42/[n]".
        val filteredMap = HashMap<String, String?>()
        map.forEach { (key, value) ->
            if (value is String) filteredMap[key] = value
        }

        // An empty key or an empty value leaves its placeholder in the text.
        filteredMap.forEach { (key, value) ->
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                updatedDeeplink = updatedDeeplink.replace("[$key]", value ?: "", false)
            }
        }

        return updatedDeeplink
    }

    fun appendQueryParams(
        deeplink: String,
        extraParams: LinkedHashMap<String, Any?>
    ): String {
        return try {
            val baseUri = Uri.parse(deeplink)
            val uriBuilder = baseUri.buildUpon()

            // Null values are skipped, and existing parameters stay; a repeated key is appended
            // again rather than replaced.
            extraParams.forEach { (key, value) ->
                if (value != null) {
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
            }

            uriBuilder.build().toString()
        } catch (e: Exception) {
            CrashLogger.logException(e)
            deeplink
        }
    }
}
