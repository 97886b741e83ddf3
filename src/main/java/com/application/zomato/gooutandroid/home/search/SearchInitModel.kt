/*
 * Serializable search launch settings: the endpoint URL, an optional form body and a keyboard
 * flag.
 */
package com.application.zomato.gooutandroid.home.search

import java.io.Serializable

data class SearchInitModel(
    val url: String,
    val postBody: Map<String, String>? = null,
    val shouldOpenKeyboard: Boolean = true
) : Serializable
