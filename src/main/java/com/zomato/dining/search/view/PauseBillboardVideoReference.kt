/*
 * Stops the fragment's billboard video, passing true to stopVideo.
 */
package com.zomato.dining.search.view

class PauseBillboardVideoReference(private val receiver: DiningSearchV14Fragment) : () -> Unit {
    override fun invoke() {
        receiver.stopVideo(true)
    }
}
