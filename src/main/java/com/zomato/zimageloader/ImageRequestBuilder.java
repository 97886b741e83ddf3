package com.zomato.zimageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request builder whose overrides keep chained calls typed as ImageRequestBuilder. Casts to the
 * raw type check only the runtime class, not TranscodeType.
 */
public final class ImageRequestBuilder<TranscodeType> extends g_2<TranscodeType> {

    public ImageRequestBuilder(com.bumptech.glide.Glide glide, h_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Not meant to be created without arguments; always fails.
    public ImageRequestBuilder() {
        super(null, null, null, null);
        // Throwing null raises a NullPointerException.
        throw null;
    }

    @NonNull
    @Override
    public final BaseRequestOptions D(@NonNull com.bumptech.glide.load.d_2 option, @NonNull Object value) {
        return (ImageRequestBuilder) super.D(option, value);
    }

    @NonNull
    @Override
    public final BaseRequestOptions E(@NonNull com.bumptech.glide.load.c_2 key) {
        return (ImageRequestBuilder) super.E(key);
    }

    @NonNull
    @Override
    public final BaseRequestOptions F() {
        return (ImageRequestBuilder) super.F();
    }

    @NonNull
    @Override
    public final BaseRequestOptions G(Resources.Theme theme) {
        return (ImageRequestBuilder) super.G(theme);
    }

    @NonNull
    @Override
    public final BaseRequestOptions I(@NonNull BitmapTransformation transformation) {
        // Goes through H with true instead of delegating to super.I.
        return (ImageRequestBuilder) H(transformation, true);
    }

    @NonNull
    @Override
    public final BaseRequestOptions L() {
        return (ImageRequestBuilder) super.L();
    }

    @NonNull
    @Override
    public final g_2 M(com.bumptech.glide.request.d_2 listener) {
        return (ImageRequestBuilder) super.M(listener);
    }

    @NonNull
    @Override
    public final g_2 N_3(@NonNull BaseRequestOptions options) {
        return (ImageRequestBuilder) super.N_3(options);
    }

    @Override
    public final g_2 P_3() {
        return (ImageRequestBuilder) super.P_3();
    }

    @NonNull
    @Override
    public final g_2 Q(ImageRequestBuilder builder) {
        return (ImageRequestBuilder) super.Q(builder);
    }

    @NonNull
    @Override
    public final g_2 T(com.bumptech.glide.request.d_2 listener) {
        return (ImageRequestBuilder) super.T(listener);
    }

    @NonNull
    @Override
    public final g_2 U(Integer integer) {
        return (ImageRequestBuilder) super.U(integer);
    }

    /**
     * V and W both delegate to X, so an Object model and a String source take the same path.
     */
    @NonNull
    @Override
    public final g_2 V(Object model) {
        return (ImageRequestBuilder) X(model);
    }

    @NonNull
    @Override
    public final g_2 W(String source) {
        return (ImageRequestBuilder) X(source);
    }

    @NonNull
    @Override
    public final g_2 Z(ImageRequestBuilder builder) {
        return (ImageRequestBuilder) super.Z(builder);
    }

    @NonNull
    @Override
    public final BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        // Routes through N_3 instead of super.a, so merging options uses the builder's own path.
        return (ImageRequestBuilder) super.N_3(options);
    }

    @NonNull
    @Override
    public final g_2 a0(@NonNull TransitionOptions options) {
        return (ImageRequestBuilder) super.a0(options);
    }

    /**
     * Named wrapper over the same N_3 path as a(options).
     */
    @NonNull
    public final ImageRequestBuilder applyRequestOptions(@NonNull RequestOptions options) {
        return (ImageRequestBuilder) super.N_3(options);
    }

    /**
     * c_5 and clone both delegate to P_3, so copying a builder always uses that path.
     */
    @Override
    public final BaseRequestOptions c_5() {
        return (ImageRequestBuilder) super.P_3();
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> centerCropOption() {
        // Creates a new CenterCrop on each call and pairs it with DownsampleStrategy.c.
        return (ImageRequestBuilder) J(DownsampleStrategy.c, new CenterCrop());
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRequestBuilder) super.P_3();
    }

    @NonNull
    @Override
    public final BaseRequestOptions d(@NonNull Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setRequestListener(com.bumptech.glide.request.d_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder) super.T(requestListener);
    }

    @NonNull
    @Override
    public final BaseRequestOptions e(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setResourceIdOption(Integer resourceId) {
        return (ImageRequestBuilder) super.U(resourceId);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (ImageRequestBuilder) super.v(width,height);
    }

    @NonNull
    @Override
    public final BaseRequestOptions g(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.g(strategy);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setFallbackResId(int resourceId) {
        return (ImageRequestBuilder) super.w(resourceId);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setFallbackDrawable(Drawable drawable) {
        return (ImageRequestBuilder) super.x(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions i(int resourceId) {
        return (ImageRequestBuilder) super.i(resourceId);
    }

    @NonNull
    public final ImageRequestBuilder setThumbnailBuilder(ImageRequestBuilder builder) {
        return (ImageRequestBuilder) super.Z(builder);
    }

    @NonNull
    @Override
    public final BaseRequestOptions j(Drawable drawable) {
        return (ImageRequestBuilder) super.j(drawable);
    }

    @NonNull
    public final ImageRequestBuilder<TranscodeType> setTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (ImageRequestBuilder) super.a0(options);
    }

    @NonNull
    @Override
    public final BaseRequestOptions k(int resourceId) {
        return (ImageRequestBuilder) super.k(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions l(Drawable drawable) {
        return (ImageRequestBuilder) super.l(drawable);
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
        return (ImageRequestBuilder) super.q();
    }

    @NonNull
    @Override
    public final BaseRequestOptions r() {
        return (ImageRequestBuilder) super.r();
    }

    @NonNull
    @Override
    public final BaseRequestOptions s() {
        return (ImageRequestBuilder) super.s();
    }

    @NonNull
    @Override
    public final BaseRequestOptions v(int width, int height) {
        return (ImageRequestBuilder) super.v(width, height);
    }

    @NonNull
    @Override
    public final BaseRequestOptions w(int resourceId) {
        return (ImageRequestBuilder) super.w(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions x(Drawable drawable) {
        return (ImageRequestBuilder) super.x(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions z(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.z(priority);
    }
}
