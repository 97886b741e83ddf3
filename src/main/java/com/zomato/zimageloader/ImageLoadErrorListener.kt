package com.zomato.zimageloader

/**
 * Where the image loader reports what it could not load; the app sets its implementation
 * (ZImageLoader.errorListener) at start and sends the reports to its debug events.
 */
interface ImageLoadErrorListener {

    // A url the loader refused (null, empty or invalid).
    fun logImageLoadingFailure(e: Throwable)

    // A load Glide gave up on: the failure's message (the text "null" when it had none) and the url.
    fun logImageLoadFailed(exceptionMessage: String, url: String)
}
