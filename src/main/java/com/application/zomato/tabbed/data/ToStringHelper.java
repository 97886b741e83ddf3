package com.application.zomato.tabbed.data;

import com.zomato.sushi.compose.atoms.color.SushiColor;
import com.zomato.ui.atomiclib.data.image.ImageData;

import org.bouncycastle.asn1.l_2;

public final class ToStringHelper {
    /**
     * The four strings are passed to output in argument order.
     */
    public static void writeStrings(l_2 output, String first, String second, String third, String fourth) {
        output.I(first);
        output.I(second);
        output.I(third);
        output.I(fourth);
    }

    /**
     * imageData goes through append(Object), so it adds its toString() and adds "null" when it is
     * null.
     */
    public static StringBuilder concatenate(String start, String part1, String part2, ImageData imageData, String end) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(part1);
        sb.append(part2);
        sb.append(imageData);
        sb.append(end);
        return sb;
    }

    /**
     * This mutates the caller's builder. For example, "A(" plus "b" plus ")" becomes "A(b)".
     */
    public static String buildString(StringBuilder sb, SushiColor sushiColor, String suffix) {
        sb.append(sushiColor);
        sb.append(suffix);
        return sb.toString();
    }
}
