/*
 * Fails every image lookup for Html text: each getDrawable call throws an HtmlImageException,
 * passed out through sneakyThrow, so no drawable is returned.
 */
package com.zomato.chatsdk.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zomato.chatsdk.utils.helpers.HtmlImageException;

public final class HtmlImageGetter implements Html.ImageGetter {
    @Override
    public final Drawable getDrawable(String param) {
        try {
            throw new HtmlImageException(null);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; this throw only lets the method end without a value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
