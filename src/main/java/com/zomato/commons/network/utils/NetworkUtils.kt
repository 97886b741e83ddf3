/*
 * Holds helpers that the networking layer calls for URLs, responses and device state: it builds
 * and parses query strings, reads or decompresses response bodies, gathers connectivity, carrier
 * and locale details into request parameters, and checks hosts for trust or pinning. Several
 * helpers read process-wide holders (NetworkInitializer.appContext, AppHolder,
 * NetworkConfigHolder, BasePreferencesManager), so those must be set up before such helpers run;
 * the ones that use appContext throw if it is null. The last functions forward to the earlier ones
 * under other names.
 */
package com.zomato.commons.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.zomato.commons.common.AppHolder
import com.zomato.commons.network.AppInfo
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.TreeMap
import java.util.zip.GZIPInputStream

import javax.net.ssl.SSLException

import okhttp3.Response

object NetworkUtils {
    /**
     * Maps lowercase substrings of an operator name to carrier codes; getCarrierCode scans it.
     */
    @JvmField
    val carrierNames = HashMap<String, String>()

    init {
        carrierNames.put("", "")
        carrierNames.put("airtel", "AIRTEL")
        carrierNames.put("", "VODA_IDEA")
        carrierNames.put("voda", "VODA_IDEA")
        carrierNames.put("idea", "VODA_IDEA")
        carrierNames.put("", "VODA_IDEA")
        carrierNames.put("", "VODA_IDEA")
        carrierNames.put("", "")
        carrierNames.put("cellone", "")
        carrierNames.put("docomo", "TATA_DOCOMO")
        carrierNames.put("dolphin", "DOLPHIN")
        carrierNames.put("wifi", "WIFI")
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun appendQueryParams(rawUrl: String, params: List<Pair<String, String>?>): String {
        var url = rawUrl
        if (TextUtils.isEmpty(url) || ListUtils.isEmpty(params)) {
            return url
        }
        var extractedPath = url.indexOf("?")
        val queryParamsMap: MutableMap<String, String?>
        // Without a query the map is a HashMap, so several new params come out in no fixed order;
        // with a query, a TreeMap sorts all names.
        if (extractedPath == -1 || extractedPath + 1 == url.length) {
            queryParamsMap = HashMap<String, String?>()
        } else {
            queryParamsMap = TreeMap<String, String?>()
            // Existing query parameters are kept, sorted by name
            for (param in url.substring(extractedPath + 1).split("&").dropLastWhile { it.isEmpty() }) {
                // Splitting on every '=' means both "a=" and "a=b=c" store a with an empty value,
                // because a value is kept only when there are exactly two parts.
                val keyValue = param.split("=").dropLastWhile { it.isEmpty() }
                if (keyValue.size == 2) {
                    queryParamsMap.put(UrlUtil.decode(keyValue[0]), UrlUtil.decode(keyValue[1]))
                } else if (keyValue.isNotEmpty() && !TextUtils.isEmpty(keyValue[0])) {
                    queryParamsMap.put(UrlUtil.decode(keyValue[0]), "")
                }
            }
            url = url.substring(0, extractedPath)
        }
        for (i in params.indices) {
            val pair = params.get(i)
            if (pair == null) {
                continue
            }
            queryParamsMap.put(pair.first, pair.second)
        }
        val queryString = StringBuilder()
        val size = queryParamsMap.entries.size
        var itr = 0
        for (entry in queryParamsMap.entries) {
            queryString.append(
                URLEncoder.encode(entry.key, StandardCharsets.UTF_8.name()) + '=' +
                    URLEncoder.encode(entry.value ?: "", StandardCharsets.UTF_8.name())
            )
            if (++itr != size) {
                queryString.append("&")
            }
        }
        return "$url?$queryString"
    }

    /**
     * Buffers the whole body and reads a clone of the buffer, so the body's own bytes stay unread
     * for later consumers. The text is decoded with the platform default charset, not the
     * response's. A closed source gives an empty string; any exception is reported through the
     * communicator and also gives an empty string.
     */
    @JvmStatic
    fun readResponseBody(response: Response): String {
        return try {
            val source = response.body!!.source()
            if (!source.isOpen()) {
                ""
            } else {
                source.request(Long.MAX_VALUE)
                source.buffer.clone().readString(Charset.defaultCharset())
            }
        } catch (e: Exception) {
            NetworkConfigHolder.communicator!!.onResponseBodyReadError()
            ""
        }
    }

    /**
     * Checks the listed language and country pairs top to bottom, ignoring case, and returns the
     * language code as given when none of them matches.
     */
    @JvmStatic
    fun buildLocaleTag(language: String, country: String): String {
        return if (language.equals("", ignoreCase = true) && country.equals(
                "",
                ignoreCase = true
            )
        ) {
            ""
        } else if (language.equals("", ignoreCase = true)
            && country.equals(
                "",
                ignoreCase = true
            )
        ) {
            ""
        } else if (language.equals("", ignoreCase = true)) {
            ""
        } else if (language.equals("", ignoreCase = true)
            && country.equals(
                "",
                ignoreCase = true
            )
        ) {
            ""
        } else if (language.equals("", ignoreCase = true)) {
            ""
        } else if (language.equals("", ignoreCase = true)) {
            ""
        } else if (language.equals("", ignoreCase = true)) {
            ""
        } else if (language.equals("", ignoreCase = true)) {
            ""
        } else {
            language
        }
    }

    /**
     * Requires NetworkInitializer.appContext to be set; a null context throws.
     */
    @JvmStatic
    fun getCarrierNameForApp(): String {
        val ctx: Context = NetworkInitializer.appContext!!
        return getCarrierName(ctx)
    }

    /**
     * On API 24 and later it first asks for the operator name of the default data subscription. An
     * invalid subscription, an empty name or any Throwable, including a missing TelephonyManager,
     * falls back to getOperatorNameSafe.
     */
    @JvmStatic
    fun getCarrierName(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val subId = SubscriptionManager.getDefaultDataSubscriptionId()
                if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    val name = tm!!.createForSubscriptionId(subId).getNetworkOperatorName()
                    if (!name.isEmpty()) {
                        return name
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
        return getOperatorNameSafe(context)
    }

    /**
     * Lowercases the carrier name and returns the code of the first carrierNames key it contains.
     * When several keys match, HashMap iteration order decides which one wins. A name with no
     * matching key, or any Throwable, gives "UNKNOWN".
     */
    @JvmStatic
    fun getCarrierCode(): String {
        val context: Context = NetworkInitializer.appContext!!
        try {
            val operatorCodeForCurrentUser = getCarrierName(context).lowercase(Locale.ENGLISH)
            for (entry in carrierNames.entries) {
                if (operatorCodeForCurrentUser.contains(entry.key)) {
                    return entry.value
                }
            }
        } catch (e: Throwable) {
            e.message
        }
        return "UNKNOWN"
    }

    /**
     * Wi-Fi gives "wifi", mobile gives "mobile_" plus the generation label, trailing space kept
     * (e.g. "mobile_LTE "), any other type stays "Unknown", and no active network gives "Not
     * connected".
     */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        var networkStatus = "Unknown"
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = cm.getActiveNetworkInfo()
        if (netInfo != null) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkStatus = "wifi"
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkStatus = "mobile_" + getMobileNetworkGeneration(context)
            }
        } else {
            networkStatus = "Not connected"
        }
        return networkStatus
    }

    /**
     * From API 30 on it returns "UNKNOWN " without reading the network type. Below that the
     * TelephonyManager code is mapped to a label, the non-empty labels end in a space, and codes
     * outside 1 to 15 give "UNKNOWN ".
     */
    @JvmStatic
    fun getMobileNetworkGeneration(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return "UNKNOWN "
        }
        return when (tm!!.getNetworkType()) {
            1 -> ""
            2 -> "EDGE "
            3 -> "UMTS "
            4 -> ""
            5 -> ""
            6 -> ""
            7 -> ""
            8 -> ""
            9 -> "HSUPA "
            10 -> "HSPA "
            11 -> "IDEN "
            12 -> ""
            13 -> "LTE "
            14 -> ""
            15 -> "HSPAP "
            else -> "UNKNOWN "
        }
    }

    /**
     * Splits on '&' and then at the first '=' of each piece, so "a=b=c" maps a to "b=c". Pieces
     * without '=' are skipped and a repeated name keeps its last value. Both parts are URL-decoded
     * as UTF-8, so '+' becomes a space. A malformed percent escape throws IllegalArgumentException
     * to the caller, and a null or empty input gives an empty map.
     */
    @JvmStatic
    fun parseQueryString(queryString: String?): HashMap<String, String?> {
        var queryString = queryString
        val queryParamsMap = HashMap<String, String?>()
        if (TextUtils.isEmpty(queryString)) {
            return queryParamsMap
        }
        val vars: Array<String?> =
            queryString!!
                .split("&").toTypedArray()
        for (i in vars.indices) {
            val index: Int = vars.get(i)!!.indexOf("=")
            if (index == -1) {
                continue
            }
            try {
                queryString = vars.get(i)!!.substring(0, index)
                queryParamsMap.put(
                    URLDecoder.decode(queryString, StandardCharsets.UTF_8.name()),
                    URLDecoder.decode(vars.get(i)!!.substring(index + 1), StandardCharsets.UTF_8.name())
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return queryParamsMap
    }

    /**
     * Every field starts with '&', so the result is meant to follow an existing query.
     * Manufacturer, brand and model are URL-encoded while the OS release is appended raw, and on
     * any exception only source and version are returned.
     */
    @JvmStatic
    fun getDeviceInfoQuery(): String {
        return try {
            val query = StringBuilder()
            query.append("&source=android_market")
            query.append("&version=").append(Build.VERSION.RELEASE)
            query.append("&device_manufacturer=")
                .append(URLEncoder.encode(Build.MANUFACTURER, StandardCharsets.UTF_8.name()))
            query.append("&device_brand=")
                .append(URLEncoder.encode(Build.BRAND, StandardCharsets.UTF_8.name()))
            query.append("&device_model=")
                .append(URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name()))
            query.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "&source=android_market&version=" + Build.VERSION.RELEASE
        }
    }

    /**
     * Wraps the body stream in GZIPInputStream only when Content-Encoding is gzip, compared
     * ignoring case; a null body throws. GZIPInputStream reads the gzip header on construction, so
     * a body labelled gzip that is not gzip throws IOException here.
     */
    @JvmStatic
    @Throws(IllegalStateException::class, IOException::class)
    fun getDecodedBodyStream(response: Response): InputStream {
        val inputStream = response.body!!.source().inputStream()
        val contentEncoding: String? = response.header("Content-Encoding")
        return if (contentEncoding != null && contentEncoding.equals("gzip", ignoreCase = true)) {
            GZIPInputStream(inputStream)
        } else inputStream
    }

    /**
     * Returns the default TelephonyManager's operator name, or an empty string when any Throwable
     * occurs.
     */
    @JvmStatic
    fun getOperatorNameSafe(context: Context): String {
        var op = ""

        try {
            op = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .getNetworkOperatorName()
            if (!op.isEmpty()) {
                return op
            }
        } catch (ignored: Throwable) {
        }
        return op
    }

    /**
     * Builds a fresh map on every read; a city_id that was never stored comes out as "-1".
     */
    @JvmStatic
    val localeParams: HashMap<String, String>
        get() {
            val map = HashMap<String, String>(4)
            val language = Locale.getDefault().language
            val lang = Locale.getDefault().language
            val country = Locale.getDefault().country
            val cityId =
                "" + BasePreferencesManager.getInt("city_id", -1)
            map.put("lang", buildLocaleTag(language, country))
            map.put("android_language", lang)
            map.put("android_country", country)
            map.put("city_id", cityId)
            return map
        }

    /**
     * Gives the same locale values as localeParams in '&'-prefixed query form, leaves out city_id,
     * and appends the values without encoding.
     */
    @JvmStatic
    val localeQuery: String
        get() {
            val query = StringBuilder()
            val language = Locale.getDefault().language
            val lang = Locale.getDefault().language
            val country = Locale.getDefault().country
            query.append("&lang=").append(buildLocaleTag(language, country))
                .append("&android_language=").append(lang)
                .append("&android_country=").append(country)
            return query.toString()
        }

    @JvmStatic
    fun containsMarker(input: String): Boolean {
        return input.contains("")
    }

    @JvmStatic
    fun isCertHostUrl(url: String): Boolean {
        return url == "https://cert1.foodapp.example/" || url == "https://cert2.foodapp.example/" || url == "https://cert3.foodapp.example/"
    }

    /**
     * Reads the application from AppHolder, for callers without a Context; true only when an
     * active network exists and reports connected.
     */
    @JvmStatic
    fun isConnectedToNetwork(): Boolean
        {
            val connectivityManager =
                AppHolder.getInstance().app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.getActiveNetworkInfo()
            return info != null && info.isConnected()
        }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.getActiveNetworkInfo()
        return info != null && info.isConnected()
    }

    /**
     * Any SSLException counts; any other exception counts only when its message carries the
     * pinned-key error text.
     */
    @JvmStatic
    fun isSslPinningError(e: Exception): Boolean {
        return e is SSLException || e.message!!.contains("ERR_SSL_PINNED_KEY_NOT_IN_CERT_CHAIN")
    }

    /**
     * An empty or null url is never trusted. An http or https URL whose host equals a listed host,
     * ignoring case, is trusted outright, but a subdomain such as "api.foodapp.example" fails that
     * check. When the host check fails, apiGroupId must be non-null.
     */
    @JvmStatic
    fun isTrustedUrl(apiGroupId: String?, url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        val uri = Uri.parse(url)
        if (uri == null) {
            return false
        }

        if (("http" == uri.getScheme() || "https" == uri.getScheme())
            && ("".equals(uri.getHost(), ignoreCase = true) || "foodapp.example".equals(
                uri.getHost(),
                ignoreCase = true
            ))
        ) {
            return true
        }

        // Otherwise the URL is trusted only through its API group's config and base URL
        if (NetworkConfigHolder.getConfig(apiGroupId!!)
                .isTrusted && NetworkConfigHolder.getBaseUrl(
                apiGroupId
            )!!.contains("")
        ) {
            return true
        }
        return false
    }

    /**
     * Uses Java serialization, so obj and everything it references must be Serializable, or
     * NotSerializableException (an IOException) is thrown.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun serialize(obj: Any?): ByteArray {
        ByteArrayOutputStream().use { out ->
            ObjectOutputStream(out).use { os ->
                os.writeObject(obj)
                // Closing the object stream first flushes its buffered block data into out;
                // reading out before that could miss the tail.
                os.close()
                return out.toByteArray()
            }
        }
    }

    // Sent with requests as query parameters: the app version and the device's language.
    @JvmStatic
    fun getVersionMap(): HashMap<String, String> = hashMapOf(
        "source" to "android_market",
        "app_version" to AppInfo.versionCode.toString(),
        "lang" to Locale.getDefault().language,
    )

    @JvmStatic
    fun getQueryMap(queryString: String?): HashMap<String, String?> = parseQueryString(queryString)

    /**
     * With a context it checks that context's ConnectivityManager; without one it falls back to
     * the AppHolder application.
     */
    @JvmStatic
    @JvmOverloads
    fun isNetworkAvailable(context: Context? = null): Boolean =
        if (context != null) isConnected(context) else isConnectedToNetwork()

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isConnected(context)

    @JvmStatic
    fun getNetworkState(context: Context): String = getNetworkType(context)

    @JvmStatic
    fun getNetworkOperator(): String = getCarrierNameForApp()

    @JvmStatic
    fun getNetworkOperatorType(): String = getCarrierCode()

    // Static files come from CDN hosts; their failures are not API failures.
    @JvmStatic
    fun isCdnCall(host: String?): Boolean = host?.contains("cdn", ignoreCase = true) == true

    // The certificate hosts serve the pins themselves, so they are never pinned.
    @JvmStatic
    fun isPinningExcluded(url: String?): Boolean = url != null && isCertHostUrl(url)

    @JvmStatic
    @Throws(IOException::class)
    fun serializeObject(obj: Any?): ByteArray = serialize(obj)

    @JvmStatic
    @Throws(IllegalStateException::class, IOException::class)
    fun getInputStream(response: Response): InputStream = getDecodedBodyStream(response)
}
