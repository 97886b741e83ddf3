package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/** One step of a photo filter (brightness, contrast ...), found in its filter by its tag. */
public interface SubFilter {

    /** Applies the step to the bitmap and returns the result, which may be the same bitmap. */
    Bitmap process(Bitmap inputImage);

    Object getTag();
}
