package com.zomato.ui.atomiclib.data.interfaces

/**
 * A story-rail page: its tap opens the page's click action.
 */
interface StoryPageListener : ClickActionProvider
