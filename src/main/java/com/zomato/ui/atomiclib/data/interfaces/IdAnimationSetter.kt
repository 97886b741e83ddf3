package com.zomato.ui.atomiclib.data.interfaces

interface IdAnimationSetter {
    /**
     * Both setters take nullable values that implementations must handle.
     */
    fun setId(id: String?)
    fun setShouldAnimate(shouldAnimate: Boolean?)
}
