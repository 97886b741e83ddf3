/*
 * Drives a free-text review input row and keeps its counter, font size and bound data in step with
 * what the user types. The init block attaches a focus listener and a TextWatcher to the input
 * field and pads its edit text on all four sides. After each edit, the watcher writes the text
 * into snippetData, runs validation, passes the text to the listener, then refreshes the counter,
 * which in turn refreshes the font size. snippetData must be assigned by the binder; while it is
 * null, validation returns false and the counter text is left unchanged. Int.MIN_VALUE in
 * maxCharLength or minCharLimit means that limit is unset.
 */
package com.jalmevel.dining.reviews.snippets.inputreview

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.media3.exoplayer.analytics.p

import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

class ReviewInputSnippet(
    itemView: View,
    val listener: InputListener? = null
) : JourneyViewHolder(itemView) {

    /**
     * Created once in init and registered on the input field, so one watcher serves every bind of
     * this holder.
     */
    internal val textWatcher: TextWatcher
    val inputField: ZTextInputField? = itemView.findViewById(R.id.inputLayout)
    val charCountView: StaticTextView? = itemView.findViewById(R.id.charCountTv)
    val headerView: StaticTextView? = itemView.findViewById(R.id.header)
    var snippetData: FeedbackReviewInputSnippetData? = null
    /**
     * Read once from resources in init.
     */
    internal val cornerRadius: Float

    companion object {
        const val defaultZero = 0
    }

    init {
        cornerRadius = itemView.getResources().getDimension(R.dimen.sushi_corner_radius)

        val edittextPaddingValue = p.d(itemView, R.dimen.sushi_spacing_base, "getContext(...)")
        inputField?.setEditTextFocusListener(InputFocusListener(this))

        textWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The text is stored in snippetData first, because isInputValid and
                // updateCharCount read it from there rather than from the Editable.
                override fun afterTextChanged(s: Editable?) {
                    val inputText = s.toString()
                    snippetData?.text = inputText
                    isInputValid()
                    listener?.onTextUpdated(inputText)
                    updateCharCount()
                }
            }

        inputField?.setTextWatcher(textWatcher)
        inputField?.editText?.setPadding(
            edittextPaddingValue,
            edittextPaddingValue,
            edittextPaddingValue,
            edittextPaddingValue
        )
    }

    /**
     * Returns false when snippetData or its text is null. A set maximum takes precedence and needs
     * non-empty text within it: with max 200, 0 chars gives false, 150 gives true and 201 gives
     * false. Otherwise a set minimum allows empty text or at least the minimum: with min 20, 0
     * chars gives true and 5 gives false. With neither limit set, any text passes.
     */
    fun isInputValid(): Boolean {
        val maxLength = snippetData
        val text = maxLength?.text ?: return false
        // Int.MIN_VALUE marks a limit that is not set
        if (maxLength.maxCharLength != Int.MIN_VALUE) {
            return text.isNotEmpty() && text.length <= maxLength.maxCharLength
        } else
            return if (maxLength.minCharLimit != Int.MIN_VALUE) {
                text.isEmpty() || text.length >= maxLength.minCharLimit
            } else {
                true
            }
    }

    /**
     * Empty or null text uses the placeholder's type, or 12 when the placeholder or its type is
     * null. Non-empty text uses etFontSize.
     */
    internal fun updateFontSize() {
        val viewData = snippetData ?: return
        val fontSize =
            if (viewData.text.isNullOrEmpty()) {
                viewData.placeHolder?.type ?: 12
            } else {
                viewData.etFontSize
            }
        inputField?.setZTextViewType(fontSize)
    }

    /**
     * With a maximum set the counter reads "37/200". With only a minimum it reads "5/20 (warning)"
     * while the length is at or below the minimum, so exactly 20 still warns; above that it is
     * blank. updateFontSize runs even when snippetData is null.
     */
    internal fun updateCharCount() {
        val viewData = snippetData
        val text = viewData?.text ?: ""

        if (viewData != null) {
            val hasMaxLength = viewData.maxCharLength != Int.MIN_VALUE
            val count = if (hasMaxLength) viewData.maxCharLength else viewData.minCharLimit
            val textLength = text.length
            val result =
                if (hasMaxLength) {
                    "$textLength/$count"
                } else {
                    if (viewData.minCharLimit != Int.MIN_VALUE && textLength <= viewData.minCharLimit) {
                        val warningText =
                            "$textLength/$count" +
                                    " (" +
                                    rootView.context.getString(R.string.inputtext_min_char_warning_text) +
                                    ")"
                        warningText
                    } else {
                        ""
                    }
                }
            charCountView?.text = result
        }
        updateFontSize()
    }

    interface InputListener {
        /**
         * Called from the watcher after every edit with the whole current text, not with the
         * changed span.
         */
        fun onTextUpdated(text: String)
        fun onActionTracked(action: UiTrackingData)
    }
}
