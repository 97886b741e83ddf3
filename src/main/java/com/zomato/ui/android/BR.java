/*
 * An empty public class that declares no fields or methods.
 */
package com.zomato.ui.android;

public class BR {
}
