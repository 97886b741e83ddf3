/*
 * Wraps Glide's request builder so each chained call returns ImageRequestBuilder and keeps the
 * transcode type across the chain. ImageRequestManager creates these builders through its as
 * override, and its asBitmap, asGif and load paths cast to this type. Each method other than the
 * constructors forwards to a parent method and casts the result. The cast holds because the parent
 * returns this builder or a copy made by clone. Several set-prefixed names are extra entry points
 * onto listener, load, placeholder, thumbnail and transition.
 */
package com.zomato.zimageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * The usable constructor. The manager passes itself and its context, so requests built here
     * are tracked by that manager.
     */
    public ImageRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Not meant to be created without arguments; always fails.
    public ImageRequestBuilder() {
        // Java requires the parent constructor call to come first; if that call returns, throw
        // null raises a NullPointerException.
        super(null, null, null, null);
        throw null;
    }

    @NonNull
    @Override
    public final <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // F() in the shrunk build: skipMemoryCache with its argument folded in (see NEWS).
        return (ImageRequestBuilder) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (ImageRequestBuilder) super.theme(theme);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The parent's transform(transformation) is transform(transformation, true).
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // L() in the shrunk build: a boolean option with its argument folded in (see NEWS).
        return (ImageRequestBuilder) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Appends to the listeners already set, unlike listener, which replaces them.
        return (ImageRequestBuilder) super.addListener(listener);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
        // This request starts only when the main load fails.
        return (ImageRequestBuilder) super.error(builder);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // Replaces any listeners added earlier with this one; passing null clears them.
        return (ImageRequestBuilder) super.listener(listener);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> load(Integer integer) {
        // Loads an Android resource id as the model.
        return (ImageRequestBuilder) super.load(integer);
    }

    /**
     * Both loads go to the parent's generic load, so an Object model and a String source take the same path.
     */
    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> load(String source) {
        return (ImageRequestBuilder) super.load(source);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
        // Loaded alongside the main request and shown until the main result arrives.
        return (ImageRequestBuilder) super.thumbnail(builder);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // The request builder's own apply, so merging options uses the builder's path.
        return (ImageRequestBuilder) super.apply(options);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Sets how the result is animated into its target when it is shown.
        return (ImageRequestBuilder) super.transition(options);
    }

    /**
     * Named wrapper over the same path as apply(options).
     */
    @NonNull
    public final ImageRequestBuilder applyRequestOptions(@NonNull RequestOptions options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> centerCropOption() {
        // The parent's centerCrop: a new CenterCrop paired with DownsampleStrategy.CENTER_OUTSIDE.
        return (ImageRequestBuilder) centerCrop();
    }

    // Copying a builder always goes through the request builder's own clone.
    @Override
    public final ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class to decode into, stored in this builder's options.
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setRequestListener(RequestListener<TranscodeType> requestListener) {
        // Same path as listener, so any listeners added earlier are replaced.
        return (ImageRequestBuilder) super.listener(requestListener);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setResourceIdOption(Integer resourceId) {
        // Sets the model to this resource id, the same path as load(Integer).
        return (ImageRequestBuilder) super.load(resourceId);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Same as override(width, height): a fixed decode size in pixels.
        return (ImageRequestBuilder) super.override(width,height);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setFallbackResId(int resourceId) {
        // Sets the placeholder shown while loading; the image for a null model is set by
        // fallback(int).
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setFallbackDrawable(Drawable drawable) {
        // Same as placeholder(Drawable); the image for a null model is set by fallback(Drawable).
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    @NonNull
    public final ImageRequestBuilder setThumbnailBuilder(ImageRequestBuilder builder) {
        // Raw-typed form of thumbnail; the given builder loads alongside this one.
        return (ImageRequestBuilder) super.thumbnail(builder);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (ImageRequestBuilder) super.error(drawable);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Same as transition(options).
        return (ImageRequestBuilder) super.transition(options);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> fallback(int resourceId) {
        // Shown when the model is null; if no fallback is set, the error image covers that case.
        return (ImageRequestBuilder) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> fallback(Drawable drawable) {
        return (ImageRequestBuilder) super.fallback(drawable);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> lock() {
        // Only sets the inherited locked flag (the parent's lock), returning this builder.
        return (ImageRequestBuilder) super.lock();
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Skips the transform for resource types it cannot apply to, instead of failing the load.
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> override(int width, int height) {
        // Target size in pixels for decoding, used in place of the view's measured size.
        return (ImageRequestBuilder) super.override(width, height);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // Shown while the load runs.
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this load against other pending loads.
        return (ImageRequestBuilder) super.priority(priority);
    }
}
