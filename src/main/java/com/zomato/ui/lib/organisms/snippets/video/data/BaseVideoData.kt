package com.zomato.ui.lib.organisms.snippets.video.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.VideoConfig

/**
 * A playable video as the server sends it, plus the playback state the video view models keep on
 * it while it is on screen (playing, paused, whether autoplay was tracked).
 */
open class BaseVideoData : BaseTrackingData(), UniversalRvData {
    @get:JvmName("idValue")
    @Expose @SerializedName("id") var id: String? = null
    @get:JvmName("urlValue")
    @Expose @SerializedName("url") var url: String? = null
    @Expose @SerializedName("title") var title: TextData? = null
    @Expose @SerializedName("thumbnail") var thumbnail: ImageData? = null
    // Names of videos bundled in the app's assets that stand in for url while it loads.
    @Expose @SerializedName("local_name_list") var localNameList: List<String>? = null
    @Expose @SerializedName("aspect_ratio") var aspectRatio: Float? = null
    @get:JvmName("snippetVideoConfigValue")
    @Expose @SerializedName("snippet_config") var snippetVideoConfig: VideoConfig? = null
    @Expose @SerializedName("fullscreen_config") var fullScreenVideoConfig: VideoConfig? = null

    var isPlaying: Boolean = false
    @set:JvmName("assignIsPaused")
    var isPaused: Boolean = false

    // The same state under the name some view models use.
    @get:JvmName("pausedValue")
    @set:JvmName("assignPaused")
    var paused: Boolean
        get() = isPaused
        set(value) {
            isPaused = value
        }
    var isAutoPlayTracked: Boolean = false
    var thumbBackgroundColor: Int? = null
    @get:JvmName("shouldKeepScreenOnValue")
    var shouldKeepScreenOn: Boolean = true
    var shouldTakeAudioFocus: Boolean = true
    var itemIndex: Int? = null

    // The tracking payload of this video is the video itself.
    @get:JvmName("baseTrackingDataValue")
    val baseTrackingData: BaseTrackingData
        get() = this

    fun getBaseTrackingData(): BaseTrackingData = baseTrackingData

    // Some view models read these through their getter and setter names.
    fun getId(): String? = id

    fun getUrl(): String? = url

    fun getSnippetVideoConfig(): VideoConfig? = snippetVideoConfig

    fun getShouldKeepScreenOn(): Boolean = shouldKeepScreenOn

    fun setPaused(value: Boolean) {
        isPaused = value
    }

    // Milliseconds spent buffering over the whole playback.
    var totalBufferTime: Long = 0L

    /** Forgets the state of an earlier playback, so a rebound item starts afresh. */
    open fun clearVideoSession() {
        isPlaying = false
        isPaused = false
        paused = false
    }

    /** Takes the server fields of another video (the view state stays this item's own). */
    open fun setFrom(other: BaseVideoData?) {
        other ?: return
        id = other.id
        url = other.url
        title = other.title
        thumbnail = other.thumbnail
        aspectRatio = other.aspectRatio
        snippetVideoConfig = other.snippetVideoConfig
        fullScreenVideoConfig = other.fullScreenVideoConfig
        extractAndSaveBaseTrackingData(other)
    }
}
