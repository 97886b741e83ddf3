package com.zomato.ui.atomiclib.data.interfaces

/**
 * A click listener for an overlay's or a page's action (retry, confirm ...).
 */
typealias ClickListener = ActionListener
