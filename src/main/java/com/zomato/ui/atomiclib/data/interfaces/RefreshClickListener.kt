package com.zomato.ui.atomiclib.data.interfaces

/**
 * The listener of an overlay's or empty page's refresh (retry) button.
 */
interface RefreshClickListener : ActionListener
