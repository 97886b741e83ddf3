/*
 * Holds fixed tables of styleable attribute ids, one int array per widget kind, all filled once in
 * the static initializer when the class first loads. Each array is meant to be passed to
 * Context.obtainStyledAttributes, and the position of an id in its array becomes the index used to
 * read that attribute back from the returned TypedArray. FloatingCircularButton works this way
 * with buttonAttrs.
 */
package com.zomato.ui.android;

public final class AttributeIds {
    public static final int[] avatarAttrs;
    public static final int[] badgeAttrs;
    public static final int[] buttonAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] dividerAttrs;
    public static final int[] gradientAttrs;
    public static final int[] inputAttrs;
    public static final int[] menuAttrs;
    public static final int[] progressAttrs;
    public static final int[] ratingAttrs;
    public static final int[] rippleAttrs;
    public static final int[] sheetAttrs;
    public static final int[] sliderAttrs;
    public static final int[] spinnerAttrs;
    public static final int[] stepperAttrs;
    public static final int[] switchAttrs;
    public static final int[] tabAttrs;
    public static final int[] textAttrs;
    public static final int[] toolbarAttrs;

    static {
        // Order within each array matters: inserting, removing or reordering an id shifts the
        // TypedArray index of every attribute after it. Any reader that uses fixed indexes must be
        // changed together with the array.
        chipAttrs = new int[]{2130969520};
        // FloatingCircularButton.readAttributes reads this array by the fixed indexes 0 to 5, so
        // all six entries must stay in this order.
        buttonAttrs = new int[]{2130968782, 2130968783, 2130968793, 2130968794, 2130969675, 2130969690};
        badgeAttrs = new int[]{2130968656};
        dividerAttrs = new int[]{2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872};
        cardAttrs = new int[]{2130969747, 2130969813, 2130969818, 2130969819, 2130969878, 2130970522, 2130970857};
        sliderAttrs = new int[]{2130970438, 2130970439, 2130970440, 2130970441, 2130970442, 2130970443};
        tabAttrs = new int[]{2130970594, 2130970608, 2130971067, 2130971068, 2130971069, 2130971070, 2130971071};
        toolbarAttrs = new int[]{2130970456, 2130970457, 2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464};
        switchAttrs = new int[]{2130970768, 2130970769, 2130970773, 2130970774, 2130970779, 2130970780, 2130970782};
        // Some ids appear in more than one array; the first entry of tabAttrs, for example, is
        // also in inputAttrs and textAttrs. One layout attribute can therefore be read by several
        // widget kinds.
        inputAttrs = new int[]{2130968618, 2130969913, 2130969915, 2130970032, 2130970035, 2130970036, 2130970594, 2130970597, 2130970604, 2130970608, 2130971124, 2130971125};
        avatarAttrs = new int[]{2130968878, 2130971135, 2130971136, 2130971137, 2130971138, 2130971139};
        spinnerAttrs = new int[]{2130969684};
        progressAttrs = new int[]{2130969834};
        textAttrs = new int[]{2130969524, 2130969832, 2130969833, 2130969913, 2130969914, 2130969915, 2130970509, 2130970594, 2130970598, 2130970604, 2130970608, 2130970769, 2130970779, 2130970954, 2130970955, 2130971180};
        rippleAttrs = new int[]{2130971194};
        gradientAttrs = new int[]{2130971195, 2130971196, 2130971197, 2130971198};
        ratingAttrs = new int[]{2130971202, 2130971203, 2130971204, 2130971205, 2130971206, 2130971207, 2130971208};
        stepperAttrs = new int[]{2130969751, 2130969879, 2130969882, 2130970523, 2130970524, 2130970673, 2130971214, 2130971215};
        sheetAttrs = new int[]{2130970856, 2130971227, 2130971228, 2130971230, 2130971231, 2130971232, 2130971233, 2130971234, 2130971235, 2130971236, 2130971237, 2130971238, 2130971239};
        menuAttrs = new int[]{2130969531, 2130969608, 2130969610, 2130969611, 2130970046, 2130970623, 2130970888, 2130970896};
    }
}
