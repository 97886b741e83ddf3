/*
 * Declares a single action that callers run through perform.
 */
package com.zomato.ui.atomiclib.utils

interface ActionCallback {
    fun perform()
}
