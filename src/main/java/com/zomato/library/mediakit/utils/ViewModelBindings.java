/*
 * Declares an empty class with no fields or methods.
 */
package com.zomato.library.mediakit.utils;

public class ViewModelBindings {}
