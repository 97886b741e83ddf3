/*
 * An index predicate that returns true for every argument, including negative indexes.
 */
package com.application.edition.commons.bottomsheet

object AlwaysVisibleThird : (Int) -> Boolean {
        override fun invoke(p1: Int): Boolean {
            return true
        }
    }
