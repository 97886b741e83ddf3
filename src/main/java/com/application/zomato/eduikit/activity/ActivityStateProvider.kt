/*
 * Declares a single boolean query, isEnabled, for implementers to answer.
 */
package com.application.zomato.eduikit.activity

interface ActivityStateProvider {
    fun isEnabled(): Boolean
}
