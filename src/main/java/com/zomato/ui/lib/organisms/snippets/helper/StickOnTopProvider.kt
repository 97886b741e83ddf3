/*
 * Lets data report whether it should stick on top, with null allowed.
 */
package com.zomato.ui.lib.organisms.snippets.helper

interface StickOnTopProvider {
    fun getShouldStickOnTop(): Boolean?
}
