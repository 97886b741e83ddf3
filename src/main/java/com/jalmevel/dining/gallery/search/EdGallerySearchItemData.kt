/*
 * Serializable gallery search data. Each item holds title and subtitle text, a selection flag and
 * one KeywordOccurrence. A KeywordSearchResult groups occurrences under one keyword.
 */
package com.jalmevel.dining.gallery.search

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import java.io.Serializable

data class EdGallerySearchItemData(
    val id: String? = null,
    val titleData: String,
    val subtitleData: String,
    var isSelected: Boolean = false,
    val keywordOccurrence: KeywordOccurrence,
    val pageIndex: Int? = null, // Optional
    val trackingData: ZGalleryTabResponse.GalleryBaseTrackingData? = null, // Optional
    var isTracked: Boolean = false
) : Serializable {
    /**
     * totalCount is stored apart from occurrences, and this class does not keep the two in step.
     */
    data class KeywordSearchResult(
        val keyword: String,
        val totalCount: Int,
        val occurrences: List<KeywordOccurrence>
    ) : Serializable

    data class KeywordOccurrence(
        val tabName: String,
        val tabIndex: Int,
        val indexes: List<Int>,
        val matchingEntry: String,
        val query: String
    ) : Serializable
}
