package com.zomato.ui.lib.data.interfaces

/**
 * Extra data a page attaches to a snippet for its own use when the snippet is tapped.
 */
interface ExtraDataHolder
