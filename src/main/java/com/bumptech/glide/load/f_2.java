package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * This extends a_2 over Resource<T>, adding a non-null EncodeStrategy chosen from options.
 */
public interface f_2<T> extends a_2<Resource<T>> {
    @NonNull
    EncodeStrategy b(@NonNull Options options);
}
