/*
 * Empty class that declares no fields, methods or constructors.
 */
package com.zomato.ui.android.sticky;

public class FullSpanUtil {
}
