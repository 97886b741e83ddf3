/*
 * Abstract and without members, so it exists only as a type.
 */
package com.zomato.library.mediakit.photos.crop;

public abstract class CropDrawingUtils {
}
