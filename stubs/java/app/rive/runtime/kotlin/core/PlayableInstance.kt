// Stand-in for rive-android's PlayableInstance (rive-android is not resolvable): an animation or
// state machine the controller plays; listeners are told which one changed.
package app.rive.runtime.kotlin.core

interface PlayableInstance {
    val name: String
}
