/*
 * Declares one operation taking data, a file and options, returning a boolean result.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.File;

public interface a_2<T> {
    boolean a(@NonNull T data, @NonNull File file, @NonNull Options options);
}
