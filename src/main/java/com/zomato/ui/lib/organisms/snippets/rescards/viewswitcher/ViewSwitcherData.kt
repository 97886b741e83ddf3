package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

/**
 * Data of a row whose view switcher animates between items: its animation state, which records the
 * reasons the animation is paused (for example the screen's lifecycle) so a rebound view stays
 * paused. Null when the row has no animation.
 */
interface ViewSwitcherData {
    val baseAnimData: BaseAnimData?
}
