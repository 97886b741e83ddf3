/*
 * Declares an empty class with no fields or methods.
 */
package com.zomato.library.mediakit.reviews.writereview;

public class ReviewConstants {
}
