/*
 * An empty final class that declares no members of its own.
 */
package androidx.compose.ui.contentcapture;

public final class ReservedCaptureHolder {}
