package com.zomato.ui.atomiclib.data.interfaces

interface ImageDimensionInterface {
    /**
     * Both viewport sizes are non-null Ints, so implementers must always return one.
     */
    val viewportWidth: Int

    val viewportHeight: Int

    fun dropCropParams(): Boolean
}
