/*
 * Runnable that ZCheckLabel posts on its title: it shows the label's image, sets the image's
 * height to the title's current height, then posts an ImageLoadTask built from itself on the image
 * view.
 */
package com.zomato.ui.android.buttonsNew;

import android.view.View;
import android.view.ViewGroup;

public final class ImageSizer implements Runnable {
    public final ZCheckLabel label;
    public final String imageUrl;

    public ImageSizer(ZCheckLabel label, String imageUrl) {
        this.label = label;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        final ZCheckLabel checkLabel = label;
        checkLabel.image.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = checkLabel.image.getLayoutParams();
        // Match the image height to the title's height
        params.height = checkLabel.title.getHeight();
        checkLabel.image.setLayoutParams(params);

        checkLabel.image.post(new ImageLoadTask(this));
    }
}
