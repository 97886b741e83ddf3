/*
 * Provides a static no-argument method whose body does nothing when called.
 */
package androidx.compose.foundation.text.input.internal;

public final class q0 {

    public static void b() {
    }
}
