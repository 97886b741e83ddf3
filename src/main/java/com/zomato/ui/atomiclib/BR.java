/*
 * Declares an empty class with no binding ids of its own.
 */
package com.zomato.ui.atomiclib;

public class BR {
}
