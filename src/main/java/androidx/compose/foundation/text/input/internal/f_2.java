/*
 * Passes the given integer unchanged to the consumer's accept method.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class f_2 {

    public static void b(IntConsumer intConsumer, int i) {
        intConsumer.accept(i);
    }
}
