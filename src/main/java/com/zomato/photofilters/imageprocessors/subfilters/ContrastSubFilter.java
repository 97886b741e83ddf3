package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Contrast: scales every colour channel's distance from mid grey by [a] (1 leaves the image as it
 * is, 0..2 from the editor's slider). [b] is the tag shared by every contrast step.
 */
public class ContrastSubFilter implements SubFilter {

    public static String b = "";

    public float a;

    public ContrastSubFilter(float contrast) {
        this.a = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        final float contrast = a;
        return PixelProcessor.process(inputImage, rgb -> {
            rgb[0] = (rgb[0] - 128f) * contrast + 128f;
            rgb[1] = (rgb[1] - 128f) * contrast + 128f;
            rgb[2] = (rgb[2] - 128f) * contrast + 128f;
        });
    }

    @Override
    public Object getTag() {
        return b;
    }
}
