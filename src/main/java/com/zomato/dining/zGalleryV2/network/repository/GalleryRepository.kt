package com.zomato.dining.zGalleryV2.network.repository

import com.zomato.commons.network.Resource
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import kotlinx.coroutines.flow.Flow

/**
 * The gallery's tabs: a tab's request params in, its loading, loaded or failed state out.
 */
interface GalleryRepository {
    fun fetchTabData(map: HashMap<String, Any>): Flow<Resource<ZGalleryTabResponse>>
}

// The gallery pages name the repository by this name too.
typealias ZGalleryRepo = GalleryRepository
