/*
 * Declares no members, so it can serve only as a type.
 */
package com.zomato.library.mediakit.photos.crop;

public class CropMath {
}
