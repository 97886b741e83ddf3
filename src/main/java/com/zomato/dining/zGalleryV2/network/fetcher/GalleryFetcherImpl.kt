/*
 * Chooses a gallery endpoint from the map's service_type entry, then passes that URL and the same
 * map to GalleryService. Because fetchTab is final, subclasses can change only the URL choice, by
 * overriding getUrl.
 */
package com.zomato.dining.zGalleryV2.network.fetcher

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.service.GalleryService
import retrofit2.Response

open class GalleryFetcherImpl(private val service: GalleryService) : GalleryFetcher {

    /**
     * The map is used twice: it is read to pick the URL and then sent unchanged as the request
     * body.
     */
    final override suspend fun fetchTab(queryParams: HashMap<String, Any>): Response<ZGalleryTabResponse> {
        val url = getUrl(queryParams)
        return service.fetchTab(url, queryParams)
    }

    // Picks the endpoint for the requested service type; photos is the fallback.
    open fun getUrl(map: HashMap<String, Any>): String {
        // Values are matched by equality. For example, "zomato_menu" picks the menu URL, while a
        // missing key or a non-String value falls to else.
        return when (map[SERVICE_TYPE]) {
            ZGALLERY_PHOTO_SERVICE -> ZGALLERY_PHOTO_URL
            ZGALLERY_MENU_SERVICE -> ZGALLERY_MENU_URL
            else -> ZGALLERY_PHOTO_URL
        }
    }

    companion object {
        private const val SERVICE_TYPE = "service_type"
        private const val ZGALLERY_PHOTO_SERVICE = "zomato_photos"
        private const val ZGALLERY_MENU_SERVICE = "zomato_menu"
        private const val ZGALLERY_PHOTO_URL = "https://api.dining.example/dining-gw/consumer/goout/restaurant/photos"
        private const val ZGALLERY_MENU_URL = "https://api.dining.example/dining-gw/consumer/goout/restaurant/menus"
    }
}
