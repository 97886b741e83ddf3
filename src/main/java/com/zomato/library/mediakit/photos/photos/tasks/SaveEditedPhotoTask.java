/*
 * Rebuilds an edited photo off the main thread and hands it back to EditPhotoActivity.
 * doInBackground decodes the source URI and rotates it by the EXIF rotation plus the user's
 * offset. It then optionally crops it, reloads it through BitmapUtils.reloadBitmapViaFile and runs
 * it through the first Filter given to execute. onPreExecute shows the activity's progress
 * overlay. onPostExecute hides that overlay, saves the bitmap and finishes the activity with the
 * old and new paths, or with RESULT_CANCELED when no bitmap was produced.
 */
package com.zomato.library.mediakit.photos.photos.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.annotation.Nullable;

import com.zomato.android.zmediakit.photos.photos.MediaUtils;
import com.zomato.commons.logging.ExceptionLogger;
import com.zomato.library.mediakit.photos.crop.BitmapUtils;
import com.zomato.library.mediakit.photos.photos.listeners.PhotoTaskListener;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity.PhotoTaskListenerImpl;
import com.zomato.photofilters.imageprocessors.Filter;

import java.lang.ref.WeakReference;

public class SaveEditedPhotoTask extends AsyncTask<Filter, Void, Bitmap> {

    /**
     * Extra degrees added to the EXIF rotation; the activity passes rotation minus
     * originalRotation.
     */
    public final int rotationOffset;
    /**
     * Held weakly so a running task does not keep the context alive; each use calls get() again
     * and skips its step once the context is cleared.
     */
    @Nullable
    public final WeakReference<Context> contextRef;
    /**
     * Crop in the same coordinate space as viewRect; null means no crop, and viewRect is only read
     * when this is set.
     */
    @Nullable
    public final Rect cropRect;
    @Nullable
    public final Rect viewRect;
    public final String sourcePath;
    public final PhotoTaskListener listener;

    public SaveEditedPhotoTask(String sourcePath, @Nullable Rect cropRect, @Nullable Rect viewRect,
                               int rotationOffset, @Nullable Context context, PhotoTaskListener listener) {
        this.rotationOffset = rotationOffset;
        this.cropRect = cropRect;
        this.viewRect = viewRect;
        this.sourcePath = sourcePath;
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Bitmap doInBackground(Filter... filters) {
        Rect rect = this.viewRect;
        try {
            Uri uri = Uri.parse(this.sourcePath);
            Bitmap bitmap = null;
            // Without a live context nothing is decoded, so the task returns null and
            // onPostExecute finishes with RESULT_CANCELED.
            if (this.contextRef != null && this.contextRef.get() != null) {
                bitmap = MediaUtils.getBitmap(this.contextRef.get(), uri, null);
            }
            if (bitmap == null) {
                return null;
            }
            int rotation = 0;
            if (this.contextRef != null) {
                if (this.contextRef.get() != null) {
                    // Example: an offset of 90 on a photo whose EXIF rotation is 90 gives 180
                    // degrees.
                    rotation = this.rotationOffset + com.zomato.library.mediakit.photos.photos.MediaUtils.INSTANCE.getExifRotation(this.contextRef.get(), uri);
                }
            }
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotation);
            // Rotating before cropping means the crop scale below uses the rotated width and
            // height.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Rect rect2 = this.cropRect;
            if (rect2 != null) {
                // Scale the crop rect from view coordinates to bitmap pixels
                float widthScale = ((float) bitmap.getWidth()) / rect.width();
                float heightScale = ((float) bitmap.getHeight()) / rect.height();
                // Example: a bitmap 2000 px wide shown in a view rect 500 wide gives scale 4, so a
                // crop at left 50 and 100 wide becomes x 200 and width 400.
                bitmap = Bitmap.createBitmap(bitmap, (int) (((float) rect2.left) * widthScale), (int) (((float) rect2.top) * heightScale), (int) (((float) rect2.width()) * widthScale), (int) (((float) rect2.height()) * heightScale), null, true);
            }
            if (this.contextRef != null) {
                if (this.contextRef.get() != null) {
                    bitmap = BitmapUtils.reloadBitmapViaFile(this.contextRef.get(), bitmap);
                }
            }
            // Only the first filter is used; a null filter or bitmap yields null, which
            // onPostExecute treats as a cancel.
            return filters[0] != null ? (bitmap == null ? null : filters[0].c(bitmap)) : null;
        } catch (OutOfMemoryError e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        if (this.listener != null) {
            // The listener must be a PhotoTaskListenerImpl, or this cast throws; the activity is
            // reached through its SaveClickListener.
            EditPhotoActivity editPhotoActivity = ((PhotoTaskListenerImpl) this.listener).outerClickListener.activity;
            int defaultMode = EditPhotoActivity.defaultMode;
            editPhotoActivity.progressContainer.setVisibility(View.GONE);
            if (bitmap == null) {
                // 0 is RESULT_CANCELED. No edited bitmap was produced, so nothing is saved.
                editPhotoActivity.setResult(0);
                editPhotoActivity.finish();
                return;
            }
            // Saves under the activity's timestamped output file name; the returned path goes back
            // to the caller as new_path.
            String newPath = MediaUtils.saveBitmap(editPhotoActivity.getApplicationContext(), bitmap, null, editPhotoActivity.outputFileName);
            Intent intent = new Intent();
            intent.putExtra("original_path", editPhotoActivity.originalPath);
            intent.putExtra("new_path", newPath);
            // -1 is RESULT_OK; the caller receives both original_path and new_path.
            editPhotoActivity.setResult(-1, intent);
            editPhotoActivity.finish();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        if (this.listener != null) {
            EditPhotoActivity editPhotoActivity = ((PhotoTaskListenerImpl) this.listener).outerClickListener.activity;
            int defaultMode = EditPhotoActivity.defaultMode;
            // The overlay stays up until onPostExecute hides it; a cancelled AsyncTask skips
            // onPostExecute.
            editPhotoActivity.progressContainer.setVisibility(View.VISIBLE);
        }
    }
}
