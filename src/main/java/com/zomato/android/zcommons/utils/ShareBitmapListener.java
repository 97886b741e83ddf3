/*
 * Glide request listener that acts once a bitmap finishes loading. It hands that bitmap to
 * LegacyUtils.shareBitmap together with the context, file name, cache file, share text, target
 * list and intent captured in the constructor. Those values are stored unchanged and used only on
 * success; a failed load does nothing.
 */
package com.zomato.android.zcommons.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.List;

public final class ShareBitmapListener implements RequestListener<Bitmap> {
    public final Context context;
    public final String fileName;
    public final File cacheFile;
    public final String shareText;
    public final List targets;
    public final Intent intent;

    public ShareBitmapListener(Context context, String fileName, File cacheFile, String shareText, List targets, Intent intent) {
        super();
        this.context = context;
        this.fileName = fileName;
        this.cacheFile = cacheFile;
        this.shareText = shareText;
        this.targets = targets;
        this.intent = intent;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        LegacyUtils.shareBitmap(this.context, resource, this.fileName, this.cacheFile, this.shareText, this.targets, this.intent);
        // False also lets Glide deliver the bitmap to the target as usual, after the share call
        // has returned.
        return false;
    }
}
