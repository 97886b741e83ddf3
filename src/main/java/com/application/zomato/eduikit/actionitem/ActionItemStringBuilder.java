/*
 * Joins a base string, two TextData values and two separators into one new StringBuilder, always
 * in that fixed order, and returns that builder.
 */
package com.application.zomato.eduikit.actionitem;

import com.zomato.ui.atomiclib.data.text.TextData;

public final class ActionItemStringBuilder {
    public static StringBuilder concat(String base, TextData text1, String sep, TextData text2, String suffix) {
        // A null base throws NullPointerException here, while a null TextData later appends the
        // text null: concat("x", null, "-", null, "!") gives "xnull-null!".
        StringBuilder builder = new StringBuilder(base);
        builder.append(text1);
        builder.append(sep);
        builder.append(text2);
        return builder.append(suffix);
    }
}
