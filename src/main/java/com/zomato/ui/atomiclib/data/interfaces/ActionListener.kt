package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/**
 * A click listener that views and overlays take for their actions (refresh, retry ...). It is a
 * View.OnClickListener so it can be set on a view directly; implementers take the view as
 * nullable or not, as the platform type allows.
 */
interface ActionListener : View.OnClickListener
