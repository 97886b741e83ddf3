/*
 * Calls MethodHandles.lookup() for this class and discards the lookup it returns.
 */
package androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandles;

public final class MethodHandlesHelper {
    public static void lookupMethodHandles() {
        MethodHandles.lookup();
    }

    public static void doNothing() {

    }
}
