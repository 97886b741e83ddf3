/*
 * Serializable data holding four lists of filter strings, any of which may be null.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import java.io.Serializable

data class FilterComponentMap(
    val itemFilters: ArrayList<String>?,
    val recommendFilters: ArrayList<String>?,
    val customisationFilters: ArrayList<String>?,
    val itemOfferFilters: ArrayList<String>?
) : Serializable
