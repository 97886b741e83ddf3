/*
 * Declares an empty class with no fields or methods.
 */
package com.zomato.restaurantkit;

public class BR {
}
