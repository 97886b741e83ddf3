/*
 * Turns JSON strings into maps, fills text placeholders and passes click actions to a registered
 * handler. The two parsers share Gson from BaseGsonParser and fall back to an empty map on null
 * input or a caught parse exception instead of throwing. fillDecimalMap runs parsed values through
 * exactDecimal, so doubles reach the caller as BigDecimal, including those one level down in
 * nested maps.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.init.providers.ProvidersHolder
import java.math.BigDecimal
import java.util.HashMap
import java.util.LinkedHashMap

object CommonsMapUtils {

    @JvmStatic
    fun parseJsonMap(
        str: String?,
        tag: String,
    ): Map<*, *> {
        // A null str skips parsing; both that case and a caught exception end in an empty, mutable
        // LinkedHashMap.
        try {
            if (str != null) {
                return BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    tag
                ).fromJson(str, ObjectMapTypeToken().type)
            }
        } catch (e: Exception) {
            logException(e)
        }
        return LinkedHashMap<String, Any>()
    }

    @JvmStatic
    fun replacePlaceholders(
        text: String?,
        map: LinkedHashMap<String, String?>,
    ): String? {
        text?.let {
            // Null or empty text comes back unchanged.
            if (it.isNotEmpty()) {
                var finalString = it
                val data = map.entries
                // Entries are replaced in the map's insertion order, so a value that itself
                // contains "${other}" is expanded only if that key comes later. Example: "Pay
                // ${amount}" with amount mapped to "750" gives "Pay 750", and a null or empty
                // value removes the placeholder.
                for ((key, value) in data) {
                    finalString = finalString.replace(
                        "\${$key}",
                        if (value.isNullOrEmpty()) "" else value
                    )
                }
                return finalString
            }
        }
        return text
    }

    // A whole number keeps the exact constructor, so 750.0 stays "750"; a fraction keeps its written digits.
    fun exactDecimal(value: Double): BigDecimal = if (value % 1.0 == 0.0) BigDecimal(value) else BigDecimal.valueOf(value)

    @JvmStatic
    fun fillDecimalMap(
        json: String?,
        map: HashMap<String, Any?>,
    ) {
        json?.let {
            val jsonMap = ProvidersHolder.parseMap(it)
            // finalMap starts as a shallow copy of the parsed map; only Double entries are then
            // overwritten, and other values keep their parsed form.
            val finalMap = HashMap<String, Any?>()
            jsonMap?.let { finalMap.putAll(it) }
            jsonMap?.entries?.forEach { (key, value) ->
                value?.let {
                    if (it is Double) finalMap[key] = exactDecimal(it)
                    else if (value is LinkedTreeMap<*, *>) {
                        (value as? Map<*, *>)?.entries?.forEach { (nestedKey, nestedValue) ->
                            nestedValue?.let { nestedValue ->
                                if (nestedValue is Double) (finalMap[key] as? MutableMap<Any, Any>)?.put(nestedKey.toString(), exactDecimal(nestedValue))
                            }
                        }
                    }
                }
            }

            // Parsed keys overwrite existing ones in map; a null json leaves map untouched.
            map.putAll(finalMap)
        }
    }

    @JvmStatic
    fun parseGenericJsonMap(
        str: String?,
        tag: String,
    ): Map<*, *> {
        try {
            // Unlike parseJsonMap, this asks Gson for Map<String, Any?> and returns an immutable
            // empty map on null input or failure.
            return if (str != null) {
                BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    tag
                ).fromJson(str, object : TypeToken<Map<String, Any?>>() {}.type)
            } else {
                emptyMap<String, Any>()
            }
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.log(e)
            }
        }
        return emptyMap<String, Any>()
    }

    @JvmStatic
    fun handleClickAction(
        commonsKitTag: String,
        clickAction: ActionItemData?,
        activity: Activity? = null,
        clickEvent: ActionClickEvent? = null,
        context: Context? = null,
        flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
    ) {
        // When no handler is registered for commonsKitTag the call does nothing; three of the
        // handler's arguments are always passed as null.
        CommonsKitRegistry.getClickActionHandler(commonsKitTag)?.handleClickAction(
            clickAction,
            activity,
            clickEvent,
            null,
            context,
            flowType,
            null,
            null
        )
    }
}
