package com.zomato.ui.lib.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A listing whose snippets animate with the list, under the names listings use: how much of a row
 * shows, and the list's own scroll from one row to another.
 */
interface SnippetAnimController {

    /** The share (0..1) of [view] on screen. */
    fun getVisibleFraction(view: View): Float

    /**
     * Scrolls [rv] from the row holding [switchData] to the position [actionSnippet] gives for it;
     * [animationEventSnippet] hears the target when scrolling starts and null once it settles, then
     * [propertyAction] runs with the target.
     */
    fun setupAnimations(
        rv: RecyclerView,
        rvAdapter: UniversalAdapter,
        switchData: View?,
        actionSnippet: (Int) -> Int?,
        lockOnSnippet: (View) -> Boolean?,
        unlockSnippet: (Int?) -> Float?,
        animationEventSnippet: ((Int?) -> Unit?)?,
        propertyAction: suspend (Any?) -> Unit,
    )
}
