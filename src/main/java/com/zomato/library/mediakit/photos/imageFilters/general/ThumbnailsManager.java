/*
 * Holds a public static instance field and two raw, untyped lists, thumbnails and filters. Each
 * instance starts with both lists empty.
 */
package com.zomato.library.mediakit.photos.imageFilters.general;

import java.util.ArrayList;

public class ThumbnailsManager {

    public static ThumbnailsManager instance;

    public final ArrayList thumbnails;
    public final ArrayList filters;

    public ThumbnailsManager() {
        this.thumbnails = new ArrayList();
        this.filters = new ArrayList();

    }
}
