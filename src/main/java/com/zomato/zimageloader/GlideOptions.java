package com.zomato.zimageloader;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides each inherited option method so chained calls return GlideOptions. Every cast is
 * checked at runtime and throws ClassCastException if the parent returns another type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public final BaseRequestOptions D(@NonNull com.bumptech.glide.load.d_2 option, @NonNull Object value) {
        return (GlideOptions) super.D(option, value);
    }

    @NonNull
    @Override
    public final BaseRequestOptions E(@NonNull com.bumptech.glide.load.c_2 key) {
        return (GlideOptions) super.E(key);
    }

    @NonNull
    @Override
    public final BaseRequestOptions F() {
        return (GlideOptions) super.F();
    }

    @NonNull
    @Override
    public final BaseRequestOptions G(Resources.Theme theme) {
        return (GlideOptions) super.G(theme);
    }

    @NonNull
    @Override
    public final BaseRequestOptions I(@NonNull BitmapTransformation transformation) {
        // Goes through H with true instead of delegating to super.I.
        return (GlideOptions) H(transformation, true);
    }

    @NonNull
    @Override
    public final BaseRequestOptions L() {
        return (GlideOptions) super.L();
    }

    /**
     * A named wrapper over a(options) that returns the concrete type.
     */
    @NonNull
    public final GlideOptions applyRequestOptions(@NonNull RequestOptions options) {
        return (GlideOptions) super.a(options);
    }

    @NonNull
    @Override
    public final BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        return (GlideOptions) super.a(options);
    }

    @NonNull
    @Override
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_5() {
        return (GlideOptions) super.c_5();
    }

    /**
     * Delegates to c_5 rather than Object.clone, so Object.clone is never reached and this body
     * throws no CloneNotSupportedException itself.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideOptions) super.c_5();
    }

    @NonNull
    @Override
    public final BaseRequestOptions d(@NonNull Class resourceClass) {
        return (GlideOptions) super.d(resourceClass);
    }

    @NonNull
    @Override
    public final BaseRequestOptions e(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.e(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions g(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions i(int resourceId) {
        return (GlideOptions) super.i(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions j(Drawable drawable) {
        return (GlideOptions) super.j(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions k(int resourceId) {
        return (GlideOptions) super.k(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions l(Drawable drawable) {
        return (GlideOptions) super.l(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions o() {
        // Sets the inherited flag directly instead of delegating to the parent.
        y = true;
        return this;
    }

    @NonNull
    @Override
    public final BaseRequestOptions q() {
        return (GlideOptions) super.q();
    }

    @NonNull
    @Override
    public final BaseRequestOptions r() {
        return (GlideOptions) super.r();
    }

    @NonNull
    @Override
    public final BaseRequestOptions s() {
        return (GlideOptions) super.s();
    }

    @NonNull
    @Override
    public final BaseRequestOptions u() {
        // Calls v with Integer.MIN_VALUE for both width and height rather than delegating to
        // super.u.
        return (GlideOptions) super.v(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @NonNull
    @Override
    public final BaseRequestOptions v(int width, int height) {
        return (GlideOptions) super.v(width, height);
    }

    @NonNull
    @Override
    public final BaseRequestOptions w(int resourceId) {
        return (GlideOptions) super.w(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions x(Drawable drawable) {
        return (GlideOptions) super.x(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions z(@NonNull Priority priority) {
        return (GlideOptions) super.z(priority);
    }
}
