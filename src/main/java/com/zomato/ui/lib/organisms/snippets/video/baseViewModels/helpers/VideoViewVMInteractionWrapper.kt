package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * A delegate wrapper for [VideoViewVMInteraction].
 * This class implements the interface by forwarding all calls to the injected [delegate].
 * Inheriting from this class allows subclasses to override the non-final interaction methods
 * while maintaining a reference to the original interaction handler.
 */
open class VideoViewVMInteractionWrapper(videoViewVMInteraction: VideoViewVMInteraction) : VideoViewVMInteraction {

    /**
     * Stored once at construction and never reassigned, so every forwarded call reaches the same
     * handler. Subclasses may override only the non-final methods below; resetPlayback,
     * showControls, hideControls, onSeekStarted, onFullscreenEnter, onFullscreenExit, onUnmute,
     * onReplay and onRetry are final and always reach the delegate unchanged. An override that
     * still wants the delegate's default can call it through this property.
     */
    val delegate: VideoViewVMInteraction = videoViewVMInteraction
    
    /**
     * Forwards the playback reset signal to the delegate.
     */
    final override fun resetPlayback() = delegate.resetPlayback()
    
    /**
     * Forwards the video clicked signal to the delegate.
     */
    override fun onVideoClicked() = delegate.onVideoClicked()
    
    /**
     * Forwards the video loaded signal to the delegate.
     */
    override fun onVideoLoaded() = delegate.onVideoLoaded()
    
    /**
     * Forwards the video error signal to the delegate.
     */
    override fun onVideoError() = delegate.onVideoError()
    
    /**
     * Forwards the show controls signal to the delegate.
     */
    final override fun showControls() = delegate.showControls()
    
    /**
     * Forwards the hide controls signal to the delegate.
     */
    final override fun hideControls() = delegate.hideControls()
    
    /**
     * Forwards the play requested signal to the delegate.
     */
    override fun onPlayRequested() = delegate.onPlayRequested()
    
    /**
     * Forwards the pause requested signal to the delegate.
     */
    override fun onPauseRequested() = delegate.onPauseRequested()
    
    /**
     * Forwards the seek started signal to the delegate.
     */
    final override fun onSeekStarted() = delegate.onSeekStarted()
    
    /**
     * Forwards the seek ended signal to the delegate.
     */
    override fun onSeekEnded() = delegate.onSeekEnded()
    
    /**
     * Forwards the buffering signal to the delegate.
     */
    override fun onBuffering() = delegate.onBuffering()
    
    /**
     * Forwards the fullscreen enter signal to the delegate.
     */
    final override fun onFullscreenEnter() = delegate.onFullscreenEnter()
    
    /**
     * Forwards the fullscreen exit signal to the delegate.
     */
    final override fun onFullscreenExit() = delegate.onFullscreenExit()
    
    /**
     * Forwards the mute signal to the delegate.
     */
    override fun onMute() = delegate.onMute()
    
    /**
     * Forwards the unmute signal to the delegate.
     */
    final override fun onUnmute() = delegate.onUnmute()
    
    /**
     * Forwards the replay signal to the delegate.
     */
    final override fun onReplay() = delegate.onReplay()
    
    /**
     * Forwards the ended signal to the delegate.
     */
    override fun onEnded() = delegate.onEnded()
    
    /**
     * Forwards the retry signal to the delegate.
     */
    final override fun onRetry() = delegate.onRetry()
}
