package com.zomato.android.zcommons;

/**
 * Every array is in ascending order, with the smaller platform ids ahead of the module's own. An
 * edit that adds an id should keep that order and leave the other entries in place, because
 * position within an array is all that tells entries apart.
 */
public final class StyleableAttrs {

    public static final int[] ATTRS_SET_1 = {2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924};

    public static final int[] ATTRS_SET_2 = {16842964, 2130971007, 2130971008, 2130971009, 2130971010, 2130971011, 2130971021};

    public static final int[] ATTRS_SET_3 = {2130970267, 2130970293};

    public static final int[] ATTRS_SET_4 = {2130969811, 2130970036, 2130970261, 2130970262, 2130971229};

    public static final int[] ATTRS_SET_5 = {2130970268, 2130970269, 2130970270, 2130970271, 2130970272};

    public static final int[] ATTRS_SET_6 = {2130970651, 2130970652, 2130970653, 2130970654};

    public static final int[] ATTRS_SET_7 = {2130971166};

    public static final int[] ATTRS_SET_8 = {16842970, 16843090, 16843364, 2130971240, 2130971241, 2130971242, 2130971243, 2130971244, 2130971245, 2130971246, 2130971247, 2130971248, 2130971249, 2130971250, 2130971251};

    /** ZEditTextFinal's attributes, read by index: focusable, cursorVisible, imeOptions, then its own. */
    public static final int[] ZEditTextFinalAttrs = ATTRS_SET_8;

    /** NoContentView's attributes (res/values/attrs.xml), read by index: icon font, image, message, title, type. */
    public static final int[] NoContentView = com.application.zomato.district.R.styleable.NoContentView;

    /** BaseNitroOverlay's attributes (res/values/attrs.xml), read by index: background colour, size type. */
    public static final int[] NitroOverlay = com.application.zomato.district.R.styleable.NitroOverlay;

    /** ZTextButton's attributes (res/values/attrs.xml), read by index: all caps, colour, ellipsize, text, size type. */
    public static final int[] textButtonAttrs = com.application.zomato.district.R.styleable.ZTextButton;

    /** SecondarySearchEditText's attributes (res/values/attrs.xml), read by index: custom margins, hint, wide padding, right action text. */
    public static final int[] secondarySearchEditTextAttrs = com.application.zomato.district.R.styleable.SecondarySearchEditText;

    public static final int[] ATTRS_SET_9 = {2130968635, 2130968794, 2130969602, 2130971122, 2130971123};

    public static final int[] ATTRS_SET_10 = {2130968616, 2130968795, 2130968803, 2130969464, 2130969686, 2130970515, 2130970517, 2130970518, 2130970858, 2130970959, 2130970960, 2130971257, 2130971258, 2130971259, 2130971260};

    public static final int[] ATTRS_SET_11 = {2130969531, 2130969608, 2130969610, 2130969611, 2130970046, 2130970623, 2130970888, 2130970896};
}
