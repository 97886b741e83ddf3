/*
 * Extends Glide's request options so each inherited setter returns this concrete type, and chained
 * calls stay GlideOptions without casts at the call site. Each method forwards to the parent and
 * casts its result. The cast holds because the parent returns either these options or a copy made
 * by clone, which keeps the runtime class. ImageRequestManager uses applyRequestOptions to turn
 * the plain RequestOptions it receives into this type.
 */
package com.zomato.zimageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option value; a later set with the same option replaces it.
        return (GlideOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public final GlideOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it keeps earlier cached results from
        // being reused.
        return (GlideOptions) super.signature(key);
    }

    @NonNull
    @Override
    public final GlideOptions skipMemoryCache(boolean skip) {
        // F() in the shrunk build: skipMemoryCache with its argument folded in (see NEWS).
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public final GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @NonNull
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The parent's transform(transformation) is transform(transformation, true).
        return (GlideOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public final GlideOptions useAnimationPool(boolean flag) {
        // L() in the shrunk build: a boolean option with its argument folded in (see NEWS).
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * A named wrapper over apply(options) that returns the concrete type.
     */
    @NonNull
    public final GlideOptions applyRequestOptions(@NonNull RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    @NonNull
    @Override
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the argument into these options; only the values the argument has set replace
        // values here.
        return (GlideOptions) super.apply(options);
    }

    @NonNull
    @Override
    public final GlideOptions autoClone() {
        // Locks these options; each later change is then made on a copy instead of on these
        // options.
        return (GlideOptions) super.autoClone();
    }

    /**
     * Delegates to the options' own clone rather than Object.clone, so this body throws no
     * CloneNotSupportedException itself.
     */
    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @NonNull
    @Override
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class that the load decodes into.
        return (GlideOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of the source data and the transformed result are kept in the disk cache.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public final GlideOptions error(int resourceId) {
        // Shown when the load fails; the fallback set below is shown instead when the model is
        // null.
        return (GlideOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public final GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @NonNull
    @Override
    public final GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public final GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    public final GlideOptions lock() {
        // Only sets the inherited locked flag (the parent's lock), returning these options.
        return (GlideOptions) super.lock();
    }

    @NonNull
    @Override
    public final GlideOptions optionalCenterCrop() {
        // The optional variants skip the transform for resource types it cannot apply to, instead
        // of failing the load.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public final GlideOptions override(int size) {
        // The same size for width and height (the shrunk build only passed SIZE_ORIGINAL).
        return (GlideOptions) super.override(size);
    }

    @NonNull
    @Override
    public final GlideOptions override(int width, int height) {
        // Fixed target width and height in pixels for decoding, used in place of the view's
        // measured size.
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public final GlideOptions placeholder(int resourceId) {
        // Shown while the load is in progress.
        return (GlideOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public final GlideOptions priority(@NonNull Priority priority) {
        // Orders this load against others waiting to start.
        return (GlideOptions) super.priority(priority);
    }
}
