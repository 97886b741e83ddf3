/*
 * Binds header media data into the header media container and the pinned background image, then
 * re-runs the app bar listener with its current state.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.utils.loadImage
import com.application.zomato.gooutandroid.home.header.HomeHeaderMediaData
import com.zomato.ui.lib.utils.ViewExtensions

internal class HomeListFragmentSetObservers18(
private val fragment: HomeListFragment,
) : (HomeHeaderMediaData?) -> Unit {
    override fun invoke(data: HomeHeaderMediaData?) {
        fragment.binding?.headerMediaContainer?.apply {
            // Set before binding so the listener is attached when the new snippet is bound; it
            // detaches itself after playback ends.
            mediaListener =
                HomeListFragmentSetObservers18A(this, fragment)
        }

        fragment.binding?.headerMediaContainer?.bind(data?.headerSnippet, null)
        fragment.binding?.headerMediaContainer?.let { ViewExtensions.setViewMode(it, 0) }

        fragment.binding?.image?.run {
            loadImage(data?.pinnedItemBackgroundImageData)
        }
        fragment.appBarListener.let {
            it.update(it.currentState)
        }
    }
}
