package com.zomato.android.zmediakit.photos.photos.model

import java.util.Locale

/**
 * A video in the media picker: a Photo whose tile also shows how long it runs.
 * [durationMs] is the length in milliseconds as the media store gives it.
 */
class Video @JvmOverloads constructor(
    imageUri: String,
    val durationMs: Long = 0L,
    id: String? = null,
    isSelected: Boolean = false,
) : Photo(imageUri, id, isSelected = isSelected) {

    // "m:ss", or "h:mm:ss" from an hour on, as the tile's duration badge shows it.
    val formattedVideoTime: String
        get() {
            val totalSeconds = durationMs.coerceAtLeast(0L) / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%d:%02d", minutes, seconds)
            }
        }

    override fun equals(other: Any?): Boolean = super.equals(other) && durationMs == (other as Video).durationMs

    override fun hashCode(): Int = 31 * super.hashCode() + durationMs.hashCode()
}
