/*
 * Passes the text of each finished edit to viewModel.searchText as a plain string and ignores the
 * before and during callbacks, so the setter runs on every change.
 */
package com.zomato.library.mediakit.reviews.writereview.viewmodel

import android.text.Editable
import android.text.TextWatcher

class ReviewTextWatcher(val viewModel: ReviewSearchViewModel) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val newText = s.toString()
        viewModel.searchText = newText
    }
}
