/*
 * Declares a two-method contract for reading and setting a checked flag.
 */
package com.zomato.ui.android.viewInterface;

public interface Checkable {

    boolean isChecked();

    void setChecked(boolean b);
}
