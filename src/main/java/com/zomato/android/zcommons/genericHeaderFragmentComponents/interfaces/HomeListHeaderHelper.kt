package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data

/** Binds the collapsing header of a home list page and follows how far it is collapsed. */
interface HomeListHeaderHelper {
    /** How far the header is collapsed: 0 fully open, 1 fully collapsed; -1 before any scroll. */
    var currentOffsetRatio: Float

    /**
     * A listener for the page's app bar that calls [collapsedStateLambda] when the header has just
     * collapsed and [expandedStateLambda] when it has just opened again; [isCollapsed] is the page's
     * current state.
     */
    fun getAppBarLayoutOffsetListener(
        collapsedStateLambda: () -> Unit,
        expandedStateLambda: () -> Unit,
        isCollapsed: () -> Boolean,
    ): AppBarLayout.OnOffsetChangedListener

    /** Fills the header views inside [container] from [data]. */
    fun setupHeaderData(actionHandler: ActionHandler?, container: View, data: HeaderSnippetType1Data, onClickListener: View.OnClickListener?)
}
