package com.zomato.dining.zGalleryV2.view

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider

/**
 * Snippet interaction of a page whose snippets can be picked step by step: clicks go through the
 * dining handling, and a pick, a restored pick (with the state it was left in) or a finished step
 * is reported to the page.
 */
abstract class ZSnippetSelectionListener(activity: FragmentActivity) : DiningSnippetInteractionProvider(activity) {

    abstract fun onZDYSSelected(snippetData: ZDetailsPageZDYS)

    abstract fun onZDYSRestored(snippetData: ZDetailsPageZDYS, currentState: String?)

    abstract fun onStepCompleted(position: Int?, isCorrect: Boolean)
}
