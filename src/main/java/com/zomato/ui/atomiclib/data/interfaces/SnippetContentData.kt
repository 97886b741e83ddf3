package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks snippet data that holds a snippet's content (title, images, buttons) as opposed to
 * layout-only items such as separators.
 */
interface SnippetContentData
