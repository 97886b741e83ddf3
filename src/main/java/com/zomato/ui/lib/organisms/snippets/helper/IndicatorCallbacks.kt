package com.zomato.ui.lib.organisms.snippets.helper

/**
 * Marks snippet data whose view shows a page or progress indicator, so list helpers know to keep
 * the indicator in step when the item is rebound. It adds no members.
 */
interface IndicatorCallbacks
