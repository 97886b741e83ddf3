/*
 * Interface for data exposing an optional shouldAnimateOnLoad flag and a non-null
 * isAlreadyAnimated flag.
 */
package com.zomato.ui.lib.organisms.snippets.helper

interface AnimatableRvData {
    val shouldAnimateOnLoad: Boolean?
    val isAlreadyAnimated: Boolean
}
