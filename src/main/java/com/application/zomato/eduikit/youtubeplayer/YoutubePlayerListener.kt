package com.application.zomato.eduikit.youtubeplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Events of the embedded player, as [YoutubePlayerOwner] hands them to its listeners. Every event
 * has an empty default, so a listener overrides only what it needs.
 */
interface YoutubePlayerListener {
    fun onReady(player: YouTubePlayer) {}

    fun onStateChange(player: YouTubePlayer, state: PlayerConstants.PlayerState) {}

    fun onPlaybackQualityChange(player: YouTubePlayer, quality: PlayerConstants.PlaybackQuality) {}

    fun onPlaybackRateChange(player: YouTubePlayer, rate: PlayerConstants.PlaybackRate) {}

    fun onVideoChanged(player: YouTubePlayer, videoId: String) {}

    fun onApiChange(player: YouTubePlayer) {}

    // The short names the posted event tasks call.
    fun a(player: YouTubePlayer) = onApiChange(player)

    fun d(player: YouTubePlayer, quality: PlayerConstants.PlaybackQuality) = onPlaybackQualityChange(player, quality)
}
