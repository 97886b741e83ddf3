package com.application.zomato.eduikit.mediasnippet.base

/**
 * Returns null when there is no media to render.
 */
internal interface MediaDataProvider {
    fun getMediaData(): MediaData?
}
