package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data of a snippet drawn at a fixed height (pixels); 0 or less lets it wrap its content.
 */
interface SnippetHeightData {
    val snippetHeight: Int?
}
