/*
 * Holds one named option: a non-empty string key, a value, and a callback that receives key bytes,
 * the value and a MessageDigest. Equality and hashing rest on the key alone, so two instances with
 * the same key are equal whatever their values or callbacks. The static factory pairs a value with
 * a callback that does nothing.
 */
package com.bumptech.glide.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class d_2<T> {
    /**
     * Ignores every argument, so options built by the factory add nothing to a digest.
     */
    public static final b_2<Object> e = new b_2<Object>() {
        @Override
        public final void a(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    public volatile byte[] d;
    public final String c;
    public final T a;
    public final b_2<T> b;

    public interface b_2<T> {
        void a(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    public d_2(@NonNull String key, T value, @NonNull b_2<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either key is rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.c = key;
        this.a = value;
        this.b = updater;
    }

    @NonNull
    public static d_2 a(@NonNull Object value, @NonNull String key) {
        return new d_2<>(key, value, e);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof d_2) {
            return this.c.equals(((d_2) obj).c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.c.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.c + '\'' + '}';
    }
}
