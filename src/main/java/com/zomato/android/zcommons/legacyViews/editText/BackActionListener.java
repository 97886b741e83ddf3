/*
 * Adapts a ZEditTextFinal to OnBackActionListener by forwarding back presses to the listener that
 * edit text reports. The lookup happens on each press, so a listener replaced later is still the
 * one called.
 */
package com.zomato.android.zcommons.legacyViews.editText;

public final class BackActionListener implements ZEditTextFinal.OnBackActionListener {

    public final ZEditTextFinal editTextFinal;

    public BackActionListener(ZEditTextFinal zEditTextFinal) {
        this.editTextFinal = zEditTextFinal;
    }

    @Override
    public final void onBackPressed() {
        ZEditTextFinal zEditTextFinal = this.editTextFinal;
        // May be null when no back listener has been registered; in that case the press is
        // dropped.
        ZEditTextFinal.OnBackActionListener listener = zEditTextFinal.getBackActionListener();
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
