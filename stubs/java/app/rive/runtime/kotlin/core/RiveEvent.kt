// Stand-in for rive-android's RiveEvent (rive-android is not resolvable): an event a state machine
// reports, known to the app by its name.
package app.rive.runtime.kotlin.core

open class RiveEvent(val name: String)
