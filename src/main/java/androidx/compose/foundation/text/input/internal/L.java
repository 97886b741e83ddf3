/*
 * Declares an empty final class with no members of its own.
 */
package androidx.compose.foundation.text.input.internal;

public final class L {
}
