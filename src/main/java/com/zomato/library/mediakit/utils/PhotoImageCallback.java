/*
 * Image loader callback that hides the target ImageView when loading fails. On success it scales
 * the bitmap to the loaded view's layout height, keeping the aspect ratio and capping the width at
 * the display width. Any error while scaling is logged, and a placeholder drawable is shown
 * instead.
 */
package com.zomato.library.mediakit.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.application.zomato.district.R;
import com.zomato.commons.logging.AppLogger;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.init.AtomicInitKt;
import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

public final class PhotoImageCallback implements ZImageLoader.LoadCallback {

    public final ImageView imageView;

    public PhotoImageCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // com.zomato.zimageloader.ZImageLoader.LoadCallback
    public final void onFailure(Exception exc, List list) {
        // Hides the image entirely on failure.
        this.imageView.setVisibility(View.GONE);
    }

    @Override // com.zomato.zimageloader.ZImageLoader.LoadCallback
    public final void onStart() {
    }

    @Override // com.zomato.zimageloader.ZImageLoader.LoadCallback
    public final void onResourceReady(View view, Bitmap bitmap) {
        try {
            float width = (float) bitmap.getWidth() / bitmap.getHeight();
            // Without layout params nothing is set, so the image view keeps whatever it showed
            // before.
            if (view != null && view.getLayoutParams() != null) {
                float height2 = view.getLayoutParams().height;
                // Example: a 400x200 bitmap has a ratio of 2.0, so a 300-pixel view height gives a
                // width of 600. On a 540-pixel display the width is capped to 540 and the height
                // recomputed to 270.
                float f = height2 * width;
                // Cap the scaled width and keep the aspect ratio
                if (f > ViewUtils.getDisplayWidth()) {
                    f = ViewUtils.getDisplayWidth();
                    height2 = f / width;
                }
                // A zero or negative size, such as a MATCH_PARENT height, makes createScaledBitmap
                // throw, and the catch then shows the placeholder.
                this.imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (int) f, (int) height2, true));
            }
        } catch (Throwable th) {
            AppLogger.logException(th);
            this.imageView.setImageDrawable(AtomicInitKt.getDrawable(R.drawable.image_placeholder));
        }
    }
}
