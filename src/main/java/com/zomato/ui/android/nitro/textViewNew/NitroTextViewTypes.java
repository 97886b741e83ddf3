/*
 * An empty final class with no fields or methods, only a public no-argument constructor.
 */
package com.zomato.ui.android.nitro.textViewNew;

public final class NitroTextViewTypes {
    public NitroTextViewTypes() {
    }
}
