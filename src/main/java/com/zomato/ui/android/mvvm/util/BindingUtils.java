/*
 * Binds an image URL to an ImageView through ZImageLoader. A missing URL is handled in one of two
 * ways: the image is cleared to transparent, or the view is hidden.
 */
package com.zomato.ui.android.mvvm.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.application.zomato.district.R;
import com.zomato.zimageloader.ZImageLoader;

public class BindingUtils {
    public static void setImageOrPlaceholder(final ImageView imageView, final String url) {
        // TextUtils.isEmpty treats both null and "" as missing.
        if (!TextUtils.isEmpty(url)) {
            ZImageLoader.loadImageWithPlaceholderId(imageView, url, 0, null);
        } else {
            imageView.setImageResource(R.color.color_transparent);
        }
    }

    public static void setImageOrHide(final ImageView imageView, final String url) {
        if (!TextUtils.isEmpty(url)) {
            // Made visible before loading, since an earlier empty URL may have left it GONE.
            imageView.setVisibility(View.VISIBLE);
            ZImageLoader.loadImageWithCallback(imageView, null, url, 0,
                    new ImageLoadListener(imageView), null, null);
        } else {
            // GONE rather than INVISIBLE, so the view gives up its space in the layout.
            imageView.setVisibility(View.GONE);
        }
    }

    /** Loads the URL into the image; an empty URL clears it to transparent (setImageOrPlaceholder). */
    public static void setImageUrl(final ImageView imageView, final String url) {
        setImageOrPlaceholder(imageView, url);
    }

    /**
     * Same as setImageUrl, since both delegate to setImageOrPlaceholder.
     */
    public static void loadImage(final ImageView imageView, final String url) {
        setImageOrPlaceholder(imageView, url);
    }
}
