/*
 * Priority predicate that accepts every value, for example 0 or 5.
 */
package com.application.zomato.eduikit.utils

object ResolvedTextAllMatch : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean = true
}
