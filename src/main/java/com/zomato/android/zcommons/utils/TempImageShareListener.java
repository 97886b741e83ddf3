/*
 * Glide listener that writes a loaded bitmap to a new PNG temp file in the given cache directory.
 * It then points the share intent at that file through a FileProvider content URI. It only fills
 * in the intent's data and type; launching the intent is left to the caller. A failed load, or any
 * exception before setDataAndType, leaves the intent unchanged.
 */
package com.zomato.android.zcommons.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zomato.ui.atomiclib.init.AtomicInitKt;

import java.io.File;
import java.io.FileOutputStream;

public final class TempImageShareListener implements RequestListener<Bitmap> {
    public final File cacheDirectory;
    public final Context context;
    public final Intent shareIntent;

    public TempImageShareListener(File cacheDirectory, Context context, Intent shareIntent) {
        super();
        this.cacheDirectory = cacheDirectory;
        this.context = context;
        this.shareIntent = shareIntent;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Context thisContext = this.context;
        try {
            // createTempFile puts a unique string between the prefix and suffix, so each share
            // writes a new file instead of overwriting an earlier one.
            File tempFile = File.createTempFile("bgimages", ".png", this.cacheDirectory);
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            resource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app. Otherwise getUriForFile throws and the catch below logs it.
            Uri imageUri = FileProvider.getUriForFile(thisContext, thisContext.getPackageName() + ".fileprovider", tempFile, "bgimages");
            shareIntent.setDataAndType(imageUri, "*/*");
        } catch (Exception e) {
            AtomicInitKt.logException(e);
        }
        return false;
    }
}
