/*
 * Declares start, stop, pause and resume callbacks, all of which implementers must handle.
 */
package com.application.zomato.eduikit.base

interface PlaybackCallbacks {
    fun onStart()
    fun onStop()
    fun onPause()
    fun onResume()
}
