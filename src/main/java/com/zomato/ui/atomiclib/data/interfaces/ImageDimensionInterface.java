package com.zomato.ui.atomiclib.data.interfaces;

/**
 * The viewport an image is shown in, for sizing its url. Java, because Kotlin callers read the
 * sizes both as properties (viewportWidth) and as getters (getViewportWidth()).
 */
public interface ImageDimensionInterface {
    /**
     * Both viewport sizes are non-null Ints, so implementers must always return one.
     */
    int getViewportWidth();

    int getViewportHeight();

    boolean dropCropParams();
}
