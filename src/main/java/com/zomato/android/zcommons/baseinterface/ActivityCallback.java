/*
 * Two callbacks through which a listener reports the soft keyboard opening or closing.
 */
package com.zomato.android.zcommons.baseinterface;

public interface ActivityCallback {
    void onKeyboardClosed();

    void onKeyboardOpened();
}
