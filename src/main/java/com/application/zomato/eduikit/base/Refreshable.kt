/*
 * Single-method contract for anything that can be asked to refresh itself.
 */
package com.application.zomato.eduikit.base

interface Refreshable {
    fun refresh()
}
