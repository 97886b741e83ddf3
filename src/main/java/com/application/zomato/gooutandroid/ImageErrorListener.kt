package com.application.zomato.gooutandroid

import com.zomato.district.jumbo.tables.AppDebugEvents

class ImageErrorListener : com.zomato.zimageloader.ImageLoadErrorListener {
    override fun logImageLoadingFailure(e: Throwable) {
        AppDebugEvents.Companion.Builder().apply {
            eventName = "IMAGE_LOADING_FAILED"
            // A null message is sent as the text "null", because toString is called on a nullable
            // value.
            putMetadata("exception", e.message.toString())
        }.build().send()
    }

    // A load the image loader gave up on, with its url.
    override fun logImageLoadFailed(exceptionMessage: String, url: String) {
        AppDebugEvents.Companion.Builder()
            .setEventName("IMAGE_LOADING_FAILED")
            .putMetadata("load_failed_exception", exceptionMessage)
            .putMetadata("url", url)
            .build()
            .send()
    }

    // The image loader reports urls it can't load (empty, invalid) through onError.
    fun onError(e: Throwable) = logImageLoadingFailure(e)
}
