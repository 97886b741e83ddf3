/*
 * Exposes an optional MediaData from whatever implements it.
 */
package com.application.zomato.eduikit.mediasnippet.base

interface MediaDataProvider {
    val mediaData: MediaData?
}
