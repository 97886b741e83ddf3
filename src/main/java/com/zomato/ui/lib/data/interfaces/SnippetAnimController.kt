package com.zomato.ui.lib.data.interfaces

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A screen whose snippets animate with the list: snippets ask it how much of their row shows and
 * have it scroll the list on its own from their row to another.
 */
interface SnippetAnimController {

    /** The share (0..1) of [child] on screen, which drives the snippet's animation progress. */
    fun getChildAnimationValue(child: View): Float

    /**
     * Scrolls [view] from the row holding [currentView] to the position [positionCallback] gives;
     * [autoScrollStateCallback] hears the target when scrolling starts and null once it settles,
     * then [onLifecycleEvent] runs with the target.
     */
    fun setupAutoScroll(
        view: RecyclerView,
        irvAdapter: UniversalAdapter,
        currentView: View?,
        positionCallback: (Int) -> Int?,
        isVisibleCheckCallback: (View) -> Boolean?,
        velocityController: (Int?) -> Float?,
        autoScrollStateCallback: ((Int?) -> Unit?)?,
        onLifecycleEvent: suspend (Any?) -> Unit,
    )
}
