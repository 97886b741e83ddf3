package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

/**
 * What a view switcher cycles through: its items, the one shown, and the animation state its
 * handler reads (running flag and the keys of whoever paused it).
 */
class ViewSwitcherAnimContainer<T>(
    val resDataList: List<T>,
    val scaleBackground: Boolean = false,
    // Indexes of the items still to be animated in.
    val toBeAnimatedSet: MutableSet<Int> = mutableSetOf(),
    var selection: Int = 0,
    override val shouldDisableAnimation: Boolean? = null,
    override var isAnimationRunning: Boolean = false,
    override val animationPauserSet: MutableSet<String>? = mutableSetOf()
) : BaseAnimData {

    val data: List<T>
        get() = resDataList
}
