package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

/**
 * Callback for a tap on an image/video gallery item, given its bound data (null when nothing is
 * bound).
 */
interface ImageVideoPlayerInteraction {
    fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?)
}
