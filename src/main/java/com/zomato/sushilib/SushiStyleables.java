/*
 * Collects attribute-id arrays used as styleable sets when reading styled attributes for chips,
 * badges, dividers, toolbars, ratings, buttons and inputs. Each entry's position in its array is
 * the index to read from the resulting TypedArray, so reordering an array shifts the index of
 * every later entry.
 */
package com.zomato.sushilib;

public final class SushiStyleables {
    /**
     * Empty arrays, like this one and cardAttrs, sheetAttrs and tabAttrs, request no attributes.
     */
    public static final int[] emptyStyleable = new int[0];
    /**
     * Refers to the same array object as the R.styleable field, not to a copy.
     */
    public static final int[] TagTextView = com.application.zomato.district.R.styleable.TagTextView;
    public static final int[] SushiButton = com.application.zomato.district.R.styleable.SushiButton;

    /**
     * The values in every non-empty array here are in ascending order.
     */
    public static final int[] chipAttrs = new int[] { 
        16843014, 
        2130969443, 
        2130970370, 
        2130970508, 
        2130970520, 
        2130970855, 
        2130970941 
    };

    public static final int[] badgeAttrs = new int[] { 
        2130970699
    };

    public static final int[] dividerAttrs = new int[] { 
        16843037 
    };

    public static final int[] toolbarAttrs = new int[] { 
        2130969443, 
        2130970941 
    };

    public static final int[] cardAttrs = new int[0];

    public static final int[] ratingAttrs = new int[] { 
        16843037, 
        2130969453, 
        2130969454, 
        2130969455, 
        2130969456, 
        2130969457 
    };

    public static final int[] buttonAttrs = new int[] { 
        2130969443 
    };

    public static final int[] sheetAttrs = new int[0];

    public static final int[] tabAttrs = new int[0];

    public static final int[] inputAttrs = new int[] { 
        2130969559, 
        2130969561, 
        2130969563, 
        2130969564, 
        2130969567, 
        2130969569, 
        2130970840 
    };



}
