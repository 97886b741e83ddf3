/*
 * One Boolean query; BaseFragment requires implementers' parents to be BackPressPropagators.
 */
package com.zomato.android.zcommons.baseClasses

interface BackPressHandler {
    fun canHandleBack(): Boolean
}
