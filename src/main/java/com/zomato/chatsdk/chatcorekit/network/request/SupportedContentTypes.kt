package com.zomato.chatsdk.chatcorekit.network.request

/**
 * Media message types: value is the content type of a message body, code the media type the
 * upload api expects for it.
 */
enum class SupportedContentTypes(val value: String, val code: String) {
    IMAGE("image_message", "IMAGE"),
    VIDEO("video_message", "VIDEO"),
    AUDIO("audio_message", "AUDIO"),
    PDF("pdf_message", "PDF")
}
