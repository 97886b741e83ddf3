package com.zomato.ui.atomiclib.utils

import android.animation.TypeEvaluator

/**
 * Blends two ARGB colours: fraction 0 gives the start colour, 1 the end colour, each channel
 * moving in a straight line between them. Values are boxed Ints, as animators hand them over.
 */
class ArgbEvaluator : TypeEvaluator<Any> {

    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
        val start = startValue as? Int ?: 0
        val end = endValue as? Int ?: 0
        fun channel(shift: Int): Int {
            val a = (start shr shift) and 0xff
            val b = (end shr shift) and 0xff
            return ((a + (b - a) * fraction).toInt() and 0xff) shl shift
        }
        return channel(24) or channel(16) or channel(8) or channel(0)
    }
}
