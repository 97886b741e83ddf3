/*
 * Declares no fields or methods apart from its constructor.
 */
package com.zomato.library.mediakit.photos.crop;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapCache {

    public BitmapCache() {
        new HashMap<>();
        new ArrayList<>();
    }
}
