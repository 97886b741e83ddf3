/*
 * The brightness and contrast steps pass a lambda here; pixels are read into an int array, each
 * pixel's channels go to the op as floats, then are clamped and written back.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

/** Runs a per-channel colour operation over every pixel of a mutable bitmap, keeping alpha. */
final class PixelProcessor {

    interface ChannelOp {
        /** Maps the r, g, b values (0..255) of one pixel in place. */
        void apply(float[] rgb);
    }

    private PixelProcessor() {
    }

    static Bitmap process(Bitmap image, ChannelOp op) {
        if (image == null) {
            return null;
        }
        // A mutable input is changed in place and returned; an immutable one is first copied as
        // ARGB_8888.
        Bitmap output = image.isMutable() ? image : image.copy(Bitmap.Config.ARGB_8888, true);
        int width = output.getWidth();
        int height = output.getHeight();
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        // One buffer is reused for every pixel.
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgb[0] = (pixel >> 16) & 0xff;
            rgb[1] = (pixel >> 8) & 0xff;
            rgb[2] = pixel & 0xff;
            op.apply(rgb);
            // Alpha bits are kept as they were; each channel is rounded and clamped, so 250 plus a
            // brightness of 20 stores 255.
            pixels[i] = (pixel & 0xff000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
