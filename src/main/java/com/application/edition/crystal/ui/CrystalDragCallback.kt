package com.application.edition.crystal.ui

import com.google.android.material.appbar.AppBarLayout

/**
 * Drag callback for the crystal header's app bar: the header cannot be dragged by itself, it only
 * moves with the list's scroll.
 */
class CrystalDragCallback(private val fragment: CrystalFragment) :
    AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
