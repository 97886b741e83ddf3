package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.view.View

/**
 * Posted to start the snippet's animation once, recording that it has been played.
 */
internal class InteractiveSnippetAnimationRunnable(
    private val owner: InteractiveSnippetType1View,
    private val animationUrl: String
) : Runnable {

    /** Loads the animation from [animationUrl], records it as played and plays it. */
    override fun run() {
        // The played flag is set before playback starts, so it stays true however playback goes.
        owner.lottieView.setAnimationFromUrl(animationUrl)
        owner.interaction?.interactiveSnippetType1UpdateAnimationPlayedFlag(true) // Trigger Interaction
        owner.data?.animationPlayed = true // Update Data object holding the animation played flag
        owner.lottieView.visibility = View.VISIBLE // Make animation view visible to play it
        owner.lottieView.playAnimation() // Start animation playing
    }
}
