package com.zomato.ui.atomiclib.utils

/**
 * A list item that may hold options (nested items) the list looks into.
 */
interface OptionsContainer {
    val containsOptions: Boolean?
}
