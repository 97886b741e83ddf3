/*
 * Declares an empty final class with no fields or methods.
 */
package com.zomato.library.mediakit.photos.photo.recyclerview;

public final class PhotoRecyclerViewHelper {
}
