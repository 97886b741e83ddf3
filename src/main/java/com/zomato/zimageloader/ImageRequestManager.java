package com.zomato.zimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.manager.n;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out ImageRequestBuilder instances and makes sure the options passed
 * to t are GlideOptions.
 */
public class  ImageRequestManager extends h_2 {
    public ImageRequestManager(
            @NonNull com.bumptech.glide.Glide glide,
            @NonNull com.bumptech.glide.manager.h_2 requestTracker,
            @NonNull n lifecycle,
            @NonNull Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @NonNull
    @Override
    public final g_2 c(@NonNull Class resourceClass) {
        // Every builder created here is an ImageRequestBuilder bound to this manager.
        return new ImageRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    public final g_2 e() {
        return (ImageRequestBuilder) super.e();
    }

    @NonNull
    @Override
    public final g_2 h() {
        // Goes straight to c with Drawable.class rather than to super.h.
        return (ImageRequestBuilder) c(Drawable.class);
    }

    @NonNull
    @Override
    public final g_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @NonNull
    @Override
    public final g_2 p(Integer resourceId) {
        return (ImageRequestBuilder) super.p(resourceId);
    }

    @NonNull
    @Override
    public final g_2 q(String resourceString) {
        return (ImageRequestBuilder) super.q(resourceString);
    }

    @Override
    public final void t(@NonNull RequestOptions requestOptions){
        // Options that are not already GlideOptions are copied into a new GlideOptions, so the
        // parent always receives that type.
        if(requestOptions instanceof GlideOptions){
            super.t(requestOptions);
        } else {
            super.t(new GlideOptions().applyRequestOptions(requestOptions));
        }
    }

    @NonNull
    public final ImageRequestBuilder<Bitmap> bitmapRequest() {
        // Typed Bitmap entry point over super.e().
        return (ImageRequestBuilder) super.e();
    }

    @NonNull
    public final ImageRequestBuilder<Drawable> loadDrawable(String resourceString) {
        return (ImageRequestBuilder) super.q(resourceString);
    }
}
