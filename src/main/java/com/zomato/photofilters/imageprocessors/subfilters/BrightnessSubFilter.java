package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Brightness: adds [a] (-50..50 from the editor's slider, 0 leaves the image as it is) to every
 * colour channel. [b] is the tag shared by every brightness step.
 */
public class BrightnessSubFilter implements SubFilter {

    public static String b = "";

    public int a;

    public BrightnessSubFilter(int brightness) {
        this.a = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        final int brightness = a;
        return PixelProcessor.process(inputImage, rgb -> {
            rgb[0] += brightness;
            rgb[1] += brightness;
            rgb[2] += brightness;
        });
    }

    @Override
    public Object getTag() {
        return b;
    }
}
