/*
 * Single-method callback, usable as a lambda, invoked when an animation finishes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

fun interface AnimationCompletionCallback {
    fun onAnimationComplete()
}
