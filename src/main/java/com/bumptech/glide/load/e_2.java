/*
 * Declares a boolean check on data and options, and a conversion of data, two ints and options
 * into a Resource.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface e_2<T, Z> {
    boolean a(@NonNull T data, @NonNull Options options) throws IOException;

    Resource<Z> b(@NonNull T data, int i, int j, @NonNull Options options) throws IOException;
}
