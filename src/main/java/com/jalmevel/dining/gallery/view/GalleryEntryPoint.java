/*
 * Memberless interface that the gallery activity's component object is cast to during injection.
 */
package com.jalmevel.dining.gallery.view;

public interface GalleryEntryPoint {
}
