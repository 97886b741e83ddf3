/*
 * Holds one result for the search screen as two lists of AddressSearchItem plus display settings,
 * with value equality written by hand.
 */
package com.zomato.library.locations.search.model

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * With its defaults, a result is empty, retains nothing and has defaultAddressCount 2.
 */
class SearchResult(
    val addressItems: List<AddressSearchItem> = emptyList(),
    val searchItems: List<AddressSearchItem> = emptyList(),
    val shouldRetainResult: Boolean = false,
    val defaultAddressCount: Int = 2,
    val collapsedAddressTitle: TextData? = null,
    /** Set on an empty result whose server message has already been shown. */
    val showMessage: Boolean = false
) {
    /**
     * Compares five of the six constructor values. showMessage is left out, so two results that
     * differ only in showMessage are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResult) return false
        if (addressItems != other.addressItems) return false
        if (searchItems != other.searchItems) return false
        if (shouldRetainResult != other.shouldRetainResult) return false
        if (defaultAddressCount != other.defaultAddressCount) return false
        if (collapsedAddressTitle != other.collapsedAddressTitle) return false
        return true
    }

    /**
     * Hashes the same five values that equality uses, with the usual multiplier of 31, so equal
     * results get equal hashes. A null collapsedAddressTitle adds 0.
     */
    override fun hashCode(): Int {
        var result = addressItems.hashCode()
        result = 31 * result + searchItems.hashCode()
        result = 31 * result + shouldRetainResult.hashCode()
        result = 31 * result + defaultAddressCount
        result = 31 * result + (collapsedAddressTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * showMessage is left out of this text as well.
     */
    override fun toString(): String {
        return "SearchResult(addressItems=$addressItems, searchItems=$searchItems, shouldRetainResult=$shouldRetainResult, defaultAddressCount=$defaultAddressCount, collapsedAddressTitle=$collapsedAddressTitle)"
    }

}
