package com.zomato.ui.atomiclib.utils

/**
 * The kit's view helpers as called by most of the code; the helpers themselves live in
 * ViewUtilsBase so that ViewUtils answers to the same calls.
 */
object ViewUtils2 : ViewUtilsBase
