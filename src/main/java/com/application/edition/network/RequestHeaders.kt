/*
 * Builds the default header map used by both NetworkConfig2 implementations. It draws on fixed
 * client values, stored preferences, locale and timezone, screen metrics and the location
 * permission state. Most location and city entries go through NetworkTextBuilder.putPreference
 * with "" as the fallback, so unset values still appear as empty headers. Every call returns a new
 * map with a new trace id, so callers never share one.
 */
package com.application.edition.network

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object RequestHeaders {

    @JvmStatic
    fun buildHeaders(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["x-client-id"] =
            "ed_android"
        hashMap["x-app-type"] =
            "ed_android"
        // Depends only on whether ApplicationHolder.instance is set; the value is an empty string
        // otherwise.
        hashMap["x-app-version"] =
            if (ApplicationHolder.instance != null) {
                "1.8.0"
            } else {
                ""
            }
        // Guest and refresh tokens are copied raw from preferences and are empty strings when not
        // stored, for example after a logout clears ed_refresh_token.
        hashMap["x-guest-token"] =
            BasePreferencesManager.getString("ed_guest_token", "")
        hashMap["x-refresh-token"] =
            BasePreferencesManager.getString("ed_refresh_token", "")
        // rawOffset is in milliseconds and ignores daylight saving. Example: a UTC+5:30 zone with
        // an English, India locale gives timezone=19800000&lang=en&country=IN, while a locale
        // without a country leaves country= empty.
        hashMap["x-locale-info"] =
            "timezone=" + TimeZone.getDefault().rawOffset + "&lang=" + Locale.getDefault().language +
                "&country=" + Locale.getDefault().country
        // A fresh random UUID is made per call, so each built map carries its own trace id.
        val uuId = UUID.randomUUID()
            .toString()
        hashMap["x-zomato-trace-id"] =
            uuId
        // Empty until putUUIDinPrefs has stored an id under "uuid".
        hashMap["x-device-id"] =
            BasePreferencesManager.getString(
                "uuid",
                ""
            )
        // x-request-id copies the trace id, so both headers carry the same value.
        var traceId =
            hashMap["x-zomato-trace-id"]
        if (traceId == null) traceId =
            UUID.randomUUID().toString()
        hashMap["x-request-id"] =
            traceId
        // Pixel size and density come from the current display metrics; for example, a density of
        // 2.75 is sent as "2.75".
        hashMap["x-device-width"] =
            ResourceUtils.getDisplayMetrics().widthPixels.toString()
        hashMap["x-device-height"] =
            ResourceUtils.getDisplayMetrics().heightPixels.toString()
        hashMap["x-device-pixel-ratio"] =
            ResourceUtils.getDisplayMetrics().density.toString()
        // Uses the same ed_auth_token key that AuthRequestInterceptor reads; that interceptor sets
        // x-access-token again on requests it refreshes or retries.
        hashMap["x-access-token"] =
            BasePreferencesManager.getString(
                "ed_auth_token",
                ""
            )
        // Each putPreference call reads the preference whose key is the header name itself, so the
        // values must be saved under those exact names.
        NetworkTextBuilder.putPreference(
            key = "x-subzone-id",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-subzone-id"
        )
        NetworkTextBuilder.putPreference(
            key = "x-country-id",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-country-id"
        )
        NetworkTextBuilder.putPreference(
            key = "x-place-id",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-place-id"
        )
        NetworkTextBuilder.putPreference(
            key = "x-place-type",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-place-type"
        )
        NetworkTextBuilder.putPreference(
            key = "x-gps-lat",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-gps-lat"
        )
        // Boolean flags are sent as "true" or "false" and default to "false" when unset.
        hashMap["x-is-dining-supported"] = BasePreferencesManager.getBoolean("x-is-dining-supported", false)
            .toString()
        hashMap["x-is-events-supported"] = BasePreferencesManager.getBoolean("x-is-events-supported", false)
            .toString()
        hashMap["x-is-movies-supported"] = BasePreferencesManager.getBoolean("x-is-movies-supported", false)
            .toString()
        NetworkTextBuilder.putPreference(
            key = "x-gps-lng",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-gps-lng"
        )
        NetworkTextBuilder.putPreference(
            key = "x-user-lat",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-user-lat"
        )
        NetworkTextBuilder.putPreference(
            key = "x-user-lng",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-user-lng"
        )
        NetworkTextBuilder.putPreference(
            key = "x-display-title",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-display-title"
        )
        NetworkTextBuilder.putPreference(
            key = "x-display-subtitle",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-display-subtitle"
        )
        NetworkTextBuilder.putPreference(
            key = "x-city-id",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-city-id"
        )
        NetworkTextBuilder.putPreference(
            key = "x-pcity-name",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-pcity-name"
        )
        NetworkTextBuilder.putPreference(
            key = "x-pcity-id",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-pcity-id"
        )
        NetworkTextBuilder.putPreference(
            key = "x-pcity-key",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-pcity-key"
        )
        NetworkTextBuilder.putPreference(
            key = "x-pcity-name",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-pcity-name"
        )
        NetworkTextBuilder.putPreference(
            key = "x-pstate-key",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-pstate-key"
        )
        NetworkTextBuilder.putPreference(
            key = "x-pstate-name",
            defaultValue = "",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-pstate-name"
        )
        // This is the one putPreference entry whose fallback is "false" rather than "", so an
        // unset key sends "false".
        NetworkTextBuilder.putPreference(
            key = "x-is-loc-unsupported",
            defaultValue = "false",
            value = "getString(...)",
            hashMap = hashMap,
            headerName = "x-is-loc-unsupported"
        )
        // The permission check uses ResourceUtils.context; either fine or coarse location being
        // granted is enough for "1", and otherwise the value is "0".
        val context = ResourceUtils.context
        val hasLocationPermission: Boolean =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        hashMap["x-gps-permission-given"] =
            if (hasLocationPermission) "1" else "0"
        hashMap["x-is-granular-loc"] =
            BasePreferencesManager.getBoolean("x-is-granular-loc", false)
                .toString()
        // The caller gets its own new map and may change it without affecting later calls.
        return hashMap
    }

}
