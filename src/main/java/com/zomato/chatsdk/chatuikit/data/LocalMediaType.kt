/*
 * Kinds of picked file: image, video, audio, PDF or other document.
 */
package com.zomato.chatsdk.chatuikit.data

enum class LocalMediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    DOCUMENT
}
