/*
 * Crop filter named "CROP" that stores its crop rectangle in mCrop. The default rectangle spans 0
 * to 1 on both axes. A null crop throws IllegalArgumentException.
 */
package com.zomato.library.mediakit.photos.crop;

import android.graphics.RectF;

public class FilterCropRepresentation extends FilterRepresentation {
    static final String NAME = "CROP";
    public static final RectF DEFAULT_CROP = new RectF(0f, 0f, 1.0f, 1.0f);

    public final RectF mCrop;

    public FilterCropRepresentation(RectF crop) {
        super(NAME);
        // mCrop is a separate RectF, and set copies the values into it. Later changes to the
        // caller's rectangle therefore do not reach mCrop.
        mCrop = new RectF(DEFAULT_CROP);
        if (crop == null) {
            throw new IllegalArgumentException("Argument to setCrop is null");
        }
        mCrop.set(crop);
    }

    /**
     * Copies the other representation's rectangle values and also its current name, which may
     * differ from "CROP".
     */
    public FilterCropRepresentation(FilterCropRepresentation representation) {
        this(representation.mCrop);
        mName = representation.mName;
    }

    public FilterCropRepresentation() {
        this(DEFAULT_CROP);
    }

}
