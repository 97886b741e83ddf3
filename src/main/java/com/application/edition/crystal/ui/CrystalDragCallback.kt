package com.application.edition.crystal.ui

import com.google.android.material.appbar.AppBarLayout

/**
 * Declares no overrides, so dragging behaves as in the base callback.
 */
class CrystalDragCallback(private val fragment: CrystalFragment) :
    AppBarLayout.Behavior.DragCallback()
