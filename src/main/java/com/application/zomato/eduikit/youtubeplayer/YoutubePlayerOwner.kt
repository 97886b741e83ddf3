package com.application.zomato.eduikit.youtubeplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Holds the player instance of a [YoutubePlayerView] and the listeners its events go to. The
 * instance exists only once the player reported ready, so events must not be sent before that.
 */
class YoutubePlayerOwner {

    private val registered = LinkedHashSet<YoutubePlayerListener>()

    private var player: YouTubePlayer? = null

    val listeners: Set<YoutubePlayerListener>
        @JvmName("listenerSet") get() = registered

    val instance: YouTubePlayer
        @JvmName("currentInstance") get() = checkNotNull(player) { "The YouTube player is not ready yet" }

    fun getListeners(): Collection<YoutubePlayerListener> = registered.toList()

    fun getInstance(): YouTubePlayer = instance

    fun setInstance(youTubePlayer: YouTubePlayer?) {
        player = youTubePlayer
    }

    fun isReady(): Boolean = player != null

    fun addListener(listener: YoutubePlayerListener): Boolean = registered.add(listener)

    fun removeListener(listener: YoutubePlayerListener): Boolean = registered.remove(listener)
}
