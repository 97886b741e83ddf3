package com.zomato.ui.lib.utils.autoscroll

/**
 * A page whose list can be scrolled to a section by a click action; the commons kit is handed the
 * page as this type when it builds the page's snippet interaction.
 */
interface AutoScrollListener
