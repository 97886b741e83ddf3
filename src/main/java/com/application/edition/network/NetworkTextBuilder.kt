/*
 * Header helpers. putPreference copies the preference stored under key, or defaultValue when it is
 * unset, into hashMap under headerName, replacing any earlier entry. joinParts appends its five
 * arguments in order, and a null flag becomes "null".
 */
package com.application.edition.network

import com.zomato.commons.helpers.BasePreferencesManager

object NetworkTextBuilder {

    @JvmStatic
    fun putPreference(
        key: String,
        defaultValue: String,
        value:String,
        hashMap: HashMap<String, String>,
        headerName: String
    ) {
        val token = BasePreferencesManager.getString(
            key,
            defaultValue
        )
        hashMap.put(headerName, token)
    }
    @JvmStatic
    fun joinParts(
        text: String,
        first: String,
        second: String,
        flag: Boolean?,
        suffix: String
    ): StringBuilder {
        return StringBuilder()
            .append(text)
            .append(first)
            .append(second)
            .append(flag)
            .append(suffix)
    }

}
