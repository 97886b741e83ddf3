/*
 * Holds two fixed arrays of attribute resource ids, as given.
 */
package com.zomato.library.mediakit;

public final class StyleableAttrIds {
    public static final int[] attrIds = {2130969788, 2130970577, 2130970584, 2130970591};
    public static final int[] extraAttrIds = {2130970329, 2130971006};
}
