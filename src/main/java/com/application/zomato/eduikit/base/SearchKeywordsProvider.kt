/*
 * Exposes a read-only, nullable list of keyword strings for search matching.
 */
package com.application.zomato.eduikit.base

interface SearchKeywordsProvider {
    val searchKeywords: List<String>?
}
