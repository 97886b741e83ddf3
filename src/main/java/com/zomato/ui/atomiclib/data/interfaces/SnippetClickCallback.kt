package com.zomato.ui.atomiclib.data.interfaces

/**
 * Passed along with a snippet's click action to whoever handles it; the kit itself only hands it
 * on, so it declares nothing of its own.
 */
interface SnippetClickCallback
