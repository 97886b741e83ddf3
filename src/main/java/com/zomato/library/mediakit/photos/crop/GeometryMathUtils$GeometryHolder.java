package com.zomato.library.mediakit.photos.crop;

import android.graphics.RectF;

/**
 * Starts with the full default crop from 0,0 to 1,1; two holders are equal when their crop
 * rectangles are equal, with two null crops also counted as equal.
 */
public final class GeometryMathUtils$GeometryHolder {
    public final RectF crop;

    public GeometryMathUtils$GeometryHolder() {
        this.crop = new RectF(FilterCropRepresentation.DEFAULT_CROP);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GeometryMathUtils$GeometryHolder)) {
            return false;
        }

        final GeometryMathUtils$GeometryHolder geometryHolder = (GeometryMathUtils$GeometryHolder) o;
        return ((this.crop == null) && (geometryHolder.crop == null)) || ((this.crop != null) && this.crop.equals(geometryHolder.crop));
    }

    /**
     * Throws if crop is null.
     */
    public final String toString() {
        return GeometryMathUtils$GeometryHolder.class.getSimpleName() + "[crop:" + this.crop.toString() + "]";
    }
}
