/*
 * A Glide request manager whose builders are ImageRequestBuilder instances. The as override is the
 * one place builders are created. The parent's asBitmap, asGif and load routes reach that
 * override, so their results can be cast. setRequestOptions makes sure the default options it
 * stores are GlideOptions.
 */
package com.zomato.zimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out ImageRequestBuilder instances and makes sure the options passed
 * to setRequestOptions are GlideOptions.
 */
public class  ImageRequestManager extends RequestManager {
    /**
     * Takes the lifecycle its requests follow and the tree node used to reach related managers.
     */
    public ImageRequestManager(
            @NonNull com.bumptech.glide.Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // Builders from this manager are created here, bound to this manager and its context.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public final RequestBuilder asBitmap() {
        // The parent builds this by calling as with Bitmap.class, so the result is an
        // ImageRequestBuilder.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @NonNull
    @Override
    public final RequestBuilder asDrawable() {
        // Goes straight to as with Drawable.class rather than to super.asDrawable.
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @NonNull
    @Override
    public final RequestBuilder asGif() {
        return (ImageRequestBuilder) super.asGif();
    }

    @NonNull
    @Override
    public final RequestBuilder load(Integer resourceId) {
        // The parent loads through asDrawable, which is overridden above, so the result is an
        // ImageRequestBuilder.
        return (ImageRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @Override
    public final RequestBuilder load(String resourceString) {
        return (ImageRequestBuilder) super.load(resourceString);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions requestOptions){
        // Plain options are copied onto a new GlideOptions. For example, a RequestOptions with
        // only centerCrop set gives a GlideOptions with that centerCrop and nothing else.
        if(requestOptions instanceof GlideOptions){
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().applyRequestOptions(requestOptions));
        }
    }

    @NonNull
    public final ImageRequestBuilder<Bitmap> bitmapRequest() {
        // Typed Bitmap entry point over super.asBitmap().
        return (ImageRequestBuilder) super.asBitmap();
    }

    @NonNull
    public final ImageRequestBuilder<Drawable> loadDrawable(String resourceString) {
        return (ImageRequestBuilder) super.load(resourceString);
    }
}
