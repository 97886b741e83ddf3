/*
 * Holds small helpers. a builds a w around a coroutine scope, passes it to the composer's o method
 * and returns it. b joins two ColorData values with the given prefix, separator and suffix. apply
 * tells whether a List holds the String class object itself, not any string element.
 */
package androidx.activity.compose;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.w;

import com.google.common.base.Function;
import com.zomato.ui.atomiclib.data.ColorData;

import java.util.List;

import kotlinx.coroutines.internal.c_2;

public final class b_2 implements Function {

    public static w a(c_2 scope, ComposerImpl composerImpl) {
        w value = new w(scope);
        composerImpl.o(value);
        return value;
    }

    public static StringBuilder b(String prefix, ColorData colorData, String separator, ColorData otherColorData, String suffix) {
        return new StringBuilder(prefix).append(colorData).append(separator).append(otherColorData).append(suffix);
    }

    @Override
    public final Object apply(Object obj) {
        return ((List) obj).contains(String.class);
    }
}
