/*
 * Reformats an amount field after each edit. It drops grouping commas, groups the integer part in
 * threes, keeps at most two decimal digits, and writes the result back to both the field and the
 * snippet's text. When the snippet's current data sets a max limit and the integer part exceeds
 * it, a toast is shown and the amount falls back to the snippet's last stored text. The
 * isFormatting flag keeps the setText call from starting the formatting again.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.zomato.ui.atomiclib.utils.ViewUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountTextWatcher(private val snippet: EdTextSnippetType4, private val editText: TextInputEditText) :
    TextWatcher {

    /**
     * Set to true while this watcher rewrites the field, so the afterTextChanged call caused by
     * setText returns at once instead of looping.
     */
    private var isFormatting = false

    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) = Unit

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) = Unit

    override fun afterTextChanged(p0: Editable?) {
        if (isFormatting) return

        val data = snippet.currentData

        // Formats when the data is null or isEditText is true or null; only an explicit false
        // skips it.
        if (data?.isEditText != false) {
            isFormatting = true

            // Prefix "0" when a dot is present, clear a lone "0" and drop grouping commas
            val cleanString =
                if (p0.toString().contains(".")) {
                    "0$p0"
                } else {
                    if (p0.toString() != "0") {
                        p0.toString()
                    } else {
                        ""
                    }
                }
                    .replace(",", "")
            // For example, typing ".5" gives "0.5", which splits into "0" and "5"; "1,234" gives
            // "1234" with no decimal part.
            val parts = cleanString.split(".")

            // Extract integer and decimal parts
            var integerAmount = parts.getOrNull(0)
            val decimalAmount = parts.getOrNull(1)
            // Truncates rather than rounds, so "567" becomes "56"; an empty decimal part stays
            // empty.
            val decimalAmountFormatted =
                decimalAmount?.substring(0, minOf(decimalAmount.length, 2))
            var intAmount = integerAmount?.toDoubleOrNull()
            // The limit is checked only against the integer part, so the decimal digits never
            // count toward it.
            data?.maxLimit?.let { maxLimit ->
                intAmount?.let {
                    if (it > maxLimit) {
                        val mActivity = ViewUtils.findActivity(editText.context)
                        mActivity?.run {
                            Toast.makeText(
                                this,
                                "Max limit is ${maxLimit.toInt()}",
                                Toast.LENGTH_SHORT,
                            ).show()
                            // The new integer part is replaced by the previous text, but the
                            // decimal part still comes from the new input; if no activity is
                            // found, the over-limit value stays.
                            intAmount = snippet.text.replace(",", "")?.toDoubleOrNull()
                        }
                    }
                }
            }

            // If the integer part does not parse, as with an empty string, it is kept unformatted.
            intAmount?.let {
                // DecimalFormat uses only the last grouping interval, so this pattern groups in
                // threes: 1234567 becomes "1,234,567".
                val format = DecimalFormat("##,##,##,###", DecimalFormatSymbols(Locale.US))
                integerAmount = format.format(it)
            }

            // The dot is kept whenever one was typed, so "5." stays "5." and the user can go on
            // typing decimals.
            val formattedString =
                integerAmount + if (decimalAmount != null) ".$decimalAmountFormatted" else ""

            editText.setText(formattedString)
            // The caret moves to the end, because the formatted text can differ in length from
            // what was typed.
            editText.setSelection(formattedString.length)

            // Keep the formatted text on the snippet
            snippet.text = formattedString

            isFormatting = false
        }
    }
}
