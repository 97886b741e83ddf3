/*
 * Declares an empty class that has no fields, methods or state.
 */
package com.zomato.zdatakit.utils;

public class DataUtils {
}
