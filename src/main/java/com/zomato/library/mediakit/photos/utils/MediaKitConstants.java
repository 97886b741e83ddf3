/*
 * Declares an empty class with no fields or methods.
 */
package com.zomato.library.mediakit.photos.utils;

public class MediaKitConstants {
}
