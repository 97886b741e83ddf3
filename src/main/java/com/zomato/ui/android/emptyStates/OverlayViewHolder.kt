package com.zomato.ui.android.emptyStates

import android.view.View

/** Holds the view a screen keeps for its loading and empty-state overlay. */
class OverlayViewHolder(@JvmField val root: View?)
