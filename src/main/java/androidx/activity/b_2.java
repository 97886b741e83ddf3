/*
 * Groups unrelated helpers. apply is a function whose behaviour depends on the kind given to the
 * constructor. Three static methods read the indigo colours from a provider's base scheme, append
 * a number and a unit character to a builder, and add a prefix-plus-number string to a list.
 */
package androidx.activity;

import androidx.camera.core.ImageCapture;

import com.zomato.sushi.compose.foundation.SushiColorScheme;
import com.zomato.ui.atomiclib.compose.foundation.ColorSchemeProvider;

import java.util.ArrayList;
import java.util.Map;

public final class b_2 implements androidx.arch.core.util.Function, com.google.common.base.Function {

    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 ignores its input and returns null; any other kind treats the input as a Map and
        // returns an iterator over its keys.
        switch (this.a) {
            case 1:
                Boolean bool = (Boolean) obj;
                ImageCapture.Defaults defaults = ImageCapture.H;
                return null;
            default:
                return ((Map) obj).keySet().iterator();
        }
    }

    public static SushiColorScheme.IndigoColorScheme a(ColorSchemeProvider colorSchemeProvider) {
        return colorSchemeProvider.getSushiColorScheme().getBase().indigo;
    }

    /**
     * For a builder holding "1h " with magnitude 30 and 'm', the result is "1h 30m".
     */
    public static String b(StringBuilder builder, int magnitude, char unitChar) {
        builder.append(magnitude);
        builder.append(unitChar);
        return builder.toString();
    }

    public static void c(String prefix, double value, ArrayList values) {
        // A double is turned to text by Java concatenation, so prefix "x=" with 2.0 adds "x=2.0".
        values.add(prefix + value);
    }
}
