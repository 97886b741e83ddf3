/*
 * Extends MediaController, so implementers must also support mute and unmute.
 */
package com.application.zomato.eduikit.base

interface ExtendedMediaController : MediaController {
    fun mute()
    fun unmute()
}
