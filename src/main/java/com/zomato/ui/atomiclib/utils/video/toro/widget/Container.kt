package com.zomato.ui.atomiclib.utils.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.video.toro.CacheManager
import com.zomato.ui.atomiclib.utils.video.toro.ItemFilter
import com.zomato.ui.atomiclib.utils.video.toro.Playable
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

/**
 * A RecyclerView that plays the videos of its rows: its player selector picks, among the rows
 * that hold a VideoItem, those that should play, and it keeps each row's playback position
 * (keyed through the cache manager) so a row resumes where it stopped.
 */
open class Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var selector: ItemFilter? = ItemFilter.DEFAULT_PLAYER_SELECTOR
    private var cache: CacheManager? = null
    private val playbackInfos = HashMap<Any, PlaybackInfo>()

    // Kotlin callers both assign the property and call the setter by name, so the property's
    // accessors take other JVM names.
    var playerSelector: ItemFilter?
        @JvmName("playerSelectorValue") get() = selector
        @JvmName("playerSelectorValue") set(value) = setPlayerSelector(value)

    var cacheManager: CacheManager?
        @JvmName("cacheManagerValue") get() = cache
        @JvmName("cacheManagerValue") set(value) = setCacheManager(value)

    fun setPlayerSelector(playerSelector: ItemFilter?) {
        selector = playerSelector
    }

    fun setCacheManager(cacheManager: CacheManager?) {
        if (cache === cacheManager) return
        playbackInfos.clear()
        cache = cacheManager
    }

    /** The rows now laid out whose view holder is a VideoItem. */
    fun getVideoItems(): ArrayList<VideoItem> {
        val items = ArrayList<VideoItem>()
        for (i in 0 until childCount) {
            (getChildViewHolder(getChildAt(i)) as? VideoItem)?.let { items.add(it) }
        }
        return items
    }

    /** The items the selector picks now, none when there is no selector. */
    fun getSelectedItems(): Collection<VideoItem> = selector?.filter(this, getVideoItems()) ?: emptyList()

    fun savePlaybackInfo(order: Int, playbackInfo: PlaybackInfo?) {
        val key = cache?.getKeyForOrder(order) ?: return
        if (playbackInfo == null) playbackInfos.remove(key) else playbackInfos[key] = PlaybackInfo(playbackInfo)
    }

    /**
     * Takes a scroll state from outside, e.g. from the list this container is nested in, and
     * handles it as one of its own scrolls.
     */
    open fun handleScrollState(newState: Int) {
        onScrollStateChanged(newState)
    }

    // When set, a scroll pauses the videos; they play again once the list comes to rest.
    var stopVideosOnScroll: Boolean = false

    // Whether the owner wants the picked videos playing (startPlayback) or held (pausePlayback).
    private var playWhenReady: Boolean = false

    // The same wish as a switch: on plays the picked videos (now, or once rows are laid out), off pauses all.
    var playbackEnabled: Boolean
        get() = playWhenReady
        set(value) {
            if (value) startPlayback() else pausePlayback()
        }

    // The list's adapter, through which its video rows are bound; an adapter that keys rows also
    // keys the saved playback positions.
    fun setVideoAdapter(videoAdapter: Adapter<*>?) {
        if (adapter !== videoAdapter) adapter = videoAdapter
        (videoAdapter as? CacheManager)?.let { setCacheManager(it) }
    }

    /** Plays the items the selector picks and pauses the other playable rows. */
    open fun startPlayback() {
        playWhenReady = true
        val selected = getSelectedItems()
        getVideoItems().forEach { item ->
            val playable = item as? Playable ?: return@forEach
            if (item in selected) playable.play() else playable.pause()
        }
    }

    /**
     * Pauses every playable row except the one showing [keepPlayerView] (the one about to play),
     * so only one video plays at a time.
     */
    fun pauseOthers(keepPlayerView: android.view.View? = null) {
        getVideoItems().forEach { item ->
            if (keepPlayerView == null || item.getPlayerView() !== keepPlayerView) (item as? Playable)?.pause()
        }
    }

    /**
     * Brings the rows in step with the wanted state after they changed (posted once the list is
     * laid out): while playback is on, the picked videos play and the others pause.
     */
    fun updatePlayback() {
        if (playWhenReady) startPlayback()
    }

    /** Pauses every playable row now laid out. */
    open fun pausePlayback() {
        playWhenReady = false
        getVideoItems().forEach { (it as? Playable)?.pause() }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (!stopVideosOnScroll || !playWhenReady) return
        if (state == SCROLL_STATE_IDLE) {
            startPlayback()
        } else {
            getVideoItems().forEach { (it as? Playable)?.pause() }
        }
    }

    /** A copy of the saved info, or a fresh one (start of the video) when nothing is saved. */
    fun getPlaybackInfo(order: Int): PlaybackInfo {
        val key = cache?.getKeyForOrder(order) ?: return PlaybackInfo()
        return playbackInfos[key]?.let { PlaybackInfo(it) } ?: PlaybackInfo()
    }
}
