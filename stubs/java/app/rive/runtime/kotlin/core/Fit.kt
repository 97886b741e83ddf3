// Stand-in for rive-android's Fit (app.rive:rive-android, not resolvable: its POM imports a
// compose-bom the registry lacks). How an artboard is scaled into its view.
package app.rive.runtime.kotlin.core

enum class Fit {
    FILL,
    CONTAIN,
    COVER,
    FIT_WIDTH,
    FIT_HEIGHT,
    NONE,
    SCALE_DOWN,
}
