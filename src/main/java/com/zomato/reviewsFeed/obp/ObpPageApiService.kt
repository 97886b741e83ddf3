package com.zomato.reviewsFeed.obp

/**
 * No endpoints are declared; the repository keeps a reference only.
 */
interface ObpPageApiService {
}
