package com.zomato.ui.lib.utils.autoscroll

/**
 * Handed to a snippet interaction by a page that can scroll its list to a section.
 */
interface AutoScrollCallback
