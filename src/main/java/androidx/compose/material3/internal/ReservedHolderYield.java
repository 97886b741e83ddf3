/*
 * Declares an empty final class with no fields or methods of its own.
 */
package androidx.compose.material3.internal;

public final class ReservedHolderYield {}
