package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Saturation: moves every pixel away from (or towards) its own grey by [a] (1 leaves the image as
 * it is, 0 makes it grey). [b] is the tag shared by every saturation step.
 */
public class SaturationSubFilter implements SubFilter {

    public static String b = "";

    public float a;

    public SaturationSubFilter(float saturation) {
        this.a = saturation;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        final float saturation = a;
        return PixelProcessor.process(inputImage, rgb -> {
            // Luma weights of Rec. 601, as used for the grey of the pixel.
            float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            rgb[0] = grey + (rgb[0] - grey) * saturation;
            rgb[1] = grey + (rgb[1] - grey) * saturation;
            rgb[2] = grey + (rgb[2] - grey) * saturation;
        });
    }

    @Override
    public Object getTag() {
        return b;
    }
}
