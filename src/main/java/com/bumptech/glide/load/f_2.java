package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.r;

/**
 * This extends a_2 over r<T>, adding a non-null EncodeStrategy chosen from options.
 */
public interface f_2<T> extends a_2<r<T>> {
    @NonNull
    EncodeStrategy b(@NonNull Options options);
}
