/*
 * Requires implementers to define equals and hashCode and to update a supplied MessageDigest, and
 * exposes a shared UTF-8 Charset.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface c_2 {
    Charset a = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void b(@NonNull MessageDigest messageDigest);
}
