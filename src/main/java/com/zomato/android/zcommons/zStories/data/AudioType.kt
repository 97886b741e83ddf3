package com.zomato.android.zcommons.zStories.data

import androidx.annotation.RawRes

/**
 * A sound bundled with the app that a story may play instead of an audio url, named by its
 * "audio_type". The app ships no story sounds, so no value is defined: an unknown type reads as
 * null and the story falls back to its audio url.
 */
enum class AudioType(@RawRes val audioResName: Int?);
