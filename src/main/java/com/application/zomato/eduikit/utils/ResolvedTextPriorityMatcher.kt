/*
 * Priority predicate that accepts only the value given at construction.
 */
package com.application.zomato.eduikit.utils

class ResolvedTextPriorityMatcher(
    private val textPriority: Int,
) : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean = value == textPriority
}
