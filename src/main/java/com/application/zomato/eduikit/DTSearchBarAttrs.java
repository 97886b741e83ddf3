/*
 * Holds seven public static int arrays, each filled once when the class loads; final fixes only
 * the array references, so any code can still overwrite their elements.
 */
package com.application.zomato.eduikit;

public final class DTSearchBarAttrs {

    public static final int[] attrsA = {2130969793, 2130970500, 2130970501, 2130970502, 2130970503};
    public static final int[] attrsB = {2130969578, 2130969879, 2130969882, 2130970673, 2130971214};
    public static final int[] attrsC = {2130970021};
    public static final int[] attrsD = {2130969443};
    public static final int[] attrsE = {2130969548, 2130969549, 2130969550, 2130969551, 2130969668, 2130970513, 2130970514, 2130970724, 2130971083};
    public static final int[] attrsF = {2130969453};
    public static final int[] attrsG = {2130968663, 2130969607, 2130969765, 2130971084};

}
