/*
 * Builds text in two steps: concatenate starts a builder with four strings and an ImageData, and
 * buildString appends a SushiColor and a suffix and then finishes. Objects are appended through
 * String.valueOf, so a null part becomes "null".
 */
package com.application.zomato.tabbed.data;

import com.zomato.sushi.compose.atoms.color.SushiColor;
import com.zomato.ui.atomiclib.data.image.ImageData;

public final class ToStringHelper {
    // (An R8-outlined writeStrings on an unmapped bouncycastle-internal writer, with no caller, was
    // dropped.)

    public static StringBuilder concatenate(String start, String part1, String part2, ImageData imageData, String end) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(part1);
        sb.append(part2);
        sb.append(imageData);
        sb.append(end);
        return sb;
    }

    /**
     * Mutates the builder passed in, so reusing it after this call keeps the appended color and
     * suffix.
     */
    public static String buildString(StringBuilder sb, SushiColor sushiColor, String suffix) {
        sb.append(sushiColor);
        sb.append(suffix);
        return sb.toString();
    }
}
