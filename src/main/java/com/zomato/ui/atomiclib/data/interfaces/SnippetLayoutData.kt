package com.zomato.ui.atomiclib.data.interfaces

/**
 * Layout inputs a snippet carries for its renderer: a measured height (Int.MIN_VALUE until
 * measured) and how many items a screen width shows.
 */
interface SnippetLayoutData {
    var height: Int
    var noOfItemsPerScreen: Float?
}
