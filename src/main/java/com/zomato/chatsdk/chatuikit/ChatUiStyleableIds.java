/*
 * Holds four static attribute-id arrays; the static initializer fills each one when the class
 * first loads, and nothing here assigns them again.
 */
package com.zomato.chatsdk.chatuikit;

public final class ChatUiStyleableIds {
    public static final int[] backgroundAttr;
    public static final int[] cornerRadiusAttr;
    public static final int[] strokeColorAttr;
    public static final int[] styleableAttrs;

    static {
        styleableAttrs = new int[]{2130969864, 2130970571, 2130970572, 2130970573, 2130970574};
        cornerRadiusAttr = new int[]{2130970188};
        backgroundAttr = new int[]{2130968873};
        strokeColorAttr = new int[]{2130969812};
    }
}
