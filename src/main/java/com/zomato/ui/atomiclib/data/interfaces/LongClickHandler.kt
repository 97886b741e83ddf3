package com.zomato.ui.atomiclib.data.interfaces

/**
 * Interactions of views that also take long presses; it adds no callback of its own, each view's
 * interaction declares what it reports.
 */
interface LongClickHandler
