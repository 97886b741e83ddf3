/*
 * Focus-change listener for the text field snippet; its callback changes no view or focus state.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1;

import android.view.View;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultIndex = EdTextFieldSnippetView.DEFAULT_INDEX;
    }
}
