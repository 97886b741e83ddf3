/*
 * Returns true for every position, whatever position is passed.
 */
package com.application.edition.commons.filters

object SpacingEnabledProvider : (Int) -> Boolean? {
    override fun invoke(position: Int): Boolean? = true
}
