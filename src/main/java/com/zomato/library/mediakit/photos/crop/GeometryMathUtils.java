package com.zomato.library.mediakit.photos.crop;

import android.graphics.RectF;

/**
 * Outer class of the crop geometry holder.
 */
public final class GeometryMathUtils {
    /**
     * Starts with the full default crop from 0,0 to 1,1; two holders are equal when their crop
     * rectangles are equal, with two null crops also counted as equal.
     */
    public static final class GeometryHolder {
        public final RectF crop;

        public GeometryHolder() {
            this.crop = new RectF(FilterCropRepresentation.DEFAULT_CROP);
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof GeometryHolder)) {
                return false;
            }

            final GeometryHolder geometryHolder = (GeometryHolder) o;
            return ((this.crop == null) && (geometryHolder.crop == null)) || ((this.crop != null) && this.crop.equals(geometryHolder.crop));
        }

        /**
         * Throws if crop is null.
         */
        public final String toString() {
            return GeometryHolder.class.getSimpleName() + "[crop:" + this.crop.toString() + "]";
        }
    }
}
