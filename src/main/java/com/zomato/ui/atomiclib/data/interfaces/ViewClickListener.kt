package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/**
 * A click listener handed to the kit's views and overlays; a View.OnClickListener, so
 * implementers take the view as nullable or not.
 */
interface ViewClickListener : View.OnClickListener
