package com.zomato.ui.atomiclib.data.interfaces

interface ImageDimensionInterface {
    /**
     * Both viewport sizes are non-null Ints, so implementers must always return one.
     */
    fun getViewportWidth(): Int

    fun getViewportHeight(): Int

    fun dropCropParams(): Boolean
}
