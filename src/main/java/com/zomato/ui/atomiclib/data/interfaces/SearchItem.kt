package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks list items that a search over the list looks through.
 */
interface SearchItem
