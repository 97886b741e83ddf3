/*
 * Concrete search fetcher using the base repository's behaviour unchanged.
 */
package com.zomato.dining.search.source

class SearchResultDataFetcher :BaseDiningSearchResultsRepoImpl(){
}
