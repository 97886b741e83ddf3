/*
 * Declares the suspend call that loads one gallery tab from a parameter map.
 */
package com.zomato.dining.zGalleryV2.network.fetcher

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import retrofit2.Response

interface GalleryFetcher {
    suspend fun fetchTab(queryParams: HashMap<String, Any>): Response<ZGalleryTabResponse>
}
