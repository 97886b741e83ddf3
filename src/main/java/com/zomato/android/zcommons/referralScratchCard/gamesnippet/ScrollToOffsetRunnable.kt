/*
 * Smooth-scrolls the snippet to the midpoint of startX, endX and offset, shifted by scrollPadding.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

class ScrollToOffsetRunnable(
    private val snippet: GameSnippetType1View,
    private val scrollPadding: Int,
    private val offset: Int,
) : Runnable {

    override fun run() {
        val scrollView = snippet.scrollView ?: return
        val startX = snippet.startX ?: 0
        val centerX = offset + (snippet.endX ?: 0) + startX
        // With startX 100, endX 500, offset 0 and padding 20, the scroll goes to 320.
        scrollView.smoothScrollTo(centerX / 2 + scrollPadding, 0)
    }
}
