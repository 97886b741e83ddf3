package com.zomato.library.mediakit.photos.album

/**
 * Marker interface with no members; PhotoAlbumsPage subclasses supply an instance, which goes to
 * the repository.
 */
interface PhotoDataFetcher
