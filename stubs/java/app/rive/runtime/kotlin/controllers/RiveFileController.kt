// Stand-in for rive-android's RiveFileController (rive-android is not resolvable): holds the
// listeners a RiveAnimationView reports playback changes and state-machine events to.
package app.rive.runtime.kotlin.controllers

import app.rive.runtime.kotlin.core.PlayableInstance
import app.rive.runtime.kotlin.core.RiveEvent

class RiveFileController {

    interface RiveEventListener {
        fun notifyEvent(event: RiveEvent)
    }

    interface Listener {
        fun notifyLoop(animation: PlayableInstance)
        fun notifyPause(animation: PlayableInstance)
        fun notifyPlay(animation: PlayableInstance)
        fun notifyStateChanged(stateMachineName: String, stateName: String)
        fun notifyStop(animation: PlayableInstance)
    }

    internal val eventListeners = mutableListOf<RiveEventListener>()
    internal val listeners = mutableListOf<Listener>()
}
