package com.zomato.dining.zGalleryV2.network.service

// The photo page names the gallery's service by this name.
typealias ZGalleryService = GalleryService
