package com.zomato.reviewsFeed.review.display.network

/**
 * The review tag search service that ReviewSearchRepository holds; its search call is not made
 * from the app yet, so none is declared.
 */
interface ReviewSearchApi
