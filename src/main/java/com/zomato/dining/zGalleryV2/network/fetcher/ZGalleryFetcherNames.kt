package com.zomato.dining.zGalleryV2.network.fetcher

// The photo page names the fetcher and its implementation by these names.
typealias ZGalleryFetcher = GalleryFetcher

typealias ZGalleryFetcherImpl = GalleryFetcherImpl
