package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * Bundles the auto-suggest version, query text and footer data, each nullable.
 */
data class ASAditionalInfo (
    val version: Version? = null,
    val query : String? = null,
    val footerData : AutoSuggestFooterData? = null
) : Serializable
