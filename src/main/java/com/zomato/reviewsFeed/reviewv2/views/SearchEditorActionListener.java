/*
 * Closes the soft keyboard when the IME Done action fires on a text field, and reports that action
 * as handled.
 */
package com.zomato.reviewsFeed.reviewv2.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public SearchEditorActionListener() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // Other actions return false, leaving them to the text view's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                // Hide the keyboard.
                Object inputMethodService = textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager imm;
                // The instanceof test also covers a null service, so no separate null check is
                // needed.
                if(inputMethodService instanceof InputMethodManager){
                    imm = (InputMethodManager)inputMethodService;
                }
                else{
                    imm = null;
                }
                if(imm != null){
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                // Set even when no InputMethodManager was found; only an exception from the lookup
                // or the hide call leaves it false.
                handled = true;
            } catch (Exception ignored) { }
        }
        return handled;
    }
}
