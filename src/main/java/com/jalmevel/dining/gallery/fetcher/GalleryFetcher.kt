package com.jalmevel.dining.gallery.fetcher

import com.zomato.dining.zGalleryV2.network.fetcher.GalleryFetcherImpl
import com.zomato.dining.zGalleryV2.network.service.GalleryService

/**
 * The app's gallery fetcher: the dining gallery's photo and menu tabs, through the service the
 * gallery page creates.
 */
class GalleryFetcher(service: GalleryService) : GalleryFetcherImpl(service)
