/*
 * Interface in the Glide GIF decoder package with Bitmap, non-null ByteBuffer and four int
 * accessors, plus an empty nested interface.
 */
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public interface a_2 {
    void b();

    Bitmap c();

    void clear();

    @NonNull
    ByteBuffer d();

    int e();

    int f();

    int g();

    int h();

    interface a_3 {
    }
}
