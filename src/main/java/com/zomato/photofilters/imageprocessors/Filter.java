package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A photo filter: its sub-filters applied in the order they were added. The short names (a, b, c)
 * and the long ones are the same operations; the photo editor uses both.
 */
public class Filter {

    public ArrayList<SubFilter> subFilters = new ArrayList<>();

    public Filter() {
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public void a(SubFilter subFilter) {
        addSubFilter(subFilter);
    }

    /** The first sub-filter whose tag equals the given one, or null. */
    public SubFilter getSubFilterByTag(String tag) {
        for (SubFilter subFilter : subFilters) {
            if (tag != null && tag.equals(subFilter.getTag())) {
                return subFilter;
            }
        }
        return null;
    }

    public SubFilter b(String tag) {
        return getSubFilterByTag(tag);
    }

    /**
     * Applies every sub-filter in order to a mutable copy of the image; the input bitmap is left as
     * it was. A null image gives null.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null) {
            return null;
        }
        Bitmap outputImage = inputImage.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : subFilters) {
            outputImage = subFilter.process(outputImage);
        }
        return outputImage;
    }

    public Bitmap c(Bitmap inputImage) {
        return processFilter(inputImage);
    }
}
