package com.zomato.ui.atomiclib.utils

/**
 * Null means the holder does not say whether it has options.
 */
interface OptionsHolder {
   val containsOptions : Boolean?
}
