/*
 * Contract with one Boolean query, isReady, for implementers to report readiness.
 */
package com.zomato.android.zcommons.baseClasses

interface BackHandleChecker {
    fun isReady(): Boolean
}
