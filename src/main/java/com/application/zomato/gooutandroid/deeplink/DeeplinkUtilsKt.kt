/*
 * Reads a deeplink Uri from an Intent and flattens a Uri's query into a map from each name to its
 * first value.
 */
package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri

fun Intent.getDeeplinkUri(): Uri? {
    // data wins over the deeplink extra. Either one is returned only when its scheme is edition or
    // district, in any letter case.
    var uri: Uri? = data ?: extras?.getString(DEEPLINK_QUERY_PARAM)?.let { Uri.parse(it) }
    if (uri != null && (uri.scheme.equals("edition",true) || uri.scheme.equals("district",true)) ) {
        return uri
    }
    return null
}

fun Uri.getQueryParamsMap(): HashMap<String, String> {
    val queryParamsMap = HashMap<String, String>()
    queryParameterNames.forEach { paramKey ->
        queryParamsMap[paramKey] = getQueryParameter(paramKey) ?: ""
    }
    return queryParamsMap
}

const val DEEPLINK_QUERY_PARAM: String = "deeplink"
