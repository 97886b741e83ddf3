/*
 * Filename filter that accepts names starting with "images" and ending in ".png". The prefix check
 * is case-sensitive; the extension check is not.
 */
package com.zomato.android.zcommons.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class ImageFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("images")
                && name.toLowerCase().endsWith(".png");
    }
}
