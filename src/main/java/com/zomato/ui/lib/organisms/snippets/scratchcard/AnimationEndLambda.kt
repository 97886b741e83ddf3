/*
 * A no-argument callback that hides the intro animation view and detaches it from its parent.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

internal class AnimationEndLambda(private val view: ScratchCardIntroAnimView) : Function0<Unit> {
    override fun invoke(): Unit {
        view.interaction
        view.visibility = View.GONE
        val parent: ViewParent? = view.getParent()
        // Removal is skipped when the parent is null or is not a ViewGroup.
        val parentViewGroup: ViewGroup? = if (parent is ViewGroup) parent else null
        parentViewGroup?.removeView(view)
    }
}
