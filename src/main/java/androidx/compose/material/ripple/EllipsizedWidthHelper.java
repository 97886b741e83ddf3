/*
 * Sets the width at which a StaticLayout.Builder ellipsizes text, passing the given value through
 * unchanged.
 */
package androidx.compose.material.ripple;

import android.text.StaticLayout;

public final class EllipsizedWidthHelper {
    public static void applyEllipsizedWidth(StaticLayout.Builder builder, int ellipsizedWidth) {
        builder.setEllipsizedWidth(ellipsizedWidth);
    }
}
