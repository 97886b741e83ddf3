/*
 * Declares an empty final class with no fields or methods of its own.
 */
package androidx.compose.ui.graphics;

public final class ReservedHolderMu {}
