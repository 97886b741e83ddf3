/*
 * Serializable holder for an optional request body and optional parameters, both null by default.
 */
package com.zomato.zfekit.utils

import java.io.Serializable

data class ZfeKitRequestData(
    val postBody: String? = null,
    val postParams: String? = null,
): Serializable
