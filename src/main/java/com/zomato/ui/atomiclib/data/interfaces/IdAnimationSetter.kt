/*
 * Contract for a mutable nullable id plus a mutable nullable animate flag.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface IdAnimationSetter {
    var id: String?
    var shouldAnimate: Boolean?
}
