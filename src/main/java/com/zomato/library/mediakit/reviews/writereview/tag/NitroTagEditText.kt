/*
 * Rich-text review editor that lets users tag people with '@'. A query opens when the character
 * before the cursor is '@', and setTag swaps that '@' and the typed query for a bold, black tag
 * name whose StyleSpan is mapped to the user id in tagMap. setReviewText loads a draft and
 * rebuilds that span-to-id map by matching span text to the draft's tag values. The inner
 * SpanEditWatcher shares tagStartOffset with setTag: it opens and closes the query as text changes
 * and fills tagRectBounds for the query's line. It also turns a deletion into a tag into a first
 * step that selects the whole tag, so a second deletion removes it.
 */
package com.zomato.library.mediakit.reviews.writereview.tag

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.model.Draft
import com.zomato.library.mediakit.model.UserTag
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenResolver

class NitroTagEditText : ZEditTextFinal {

    /**
     * Bounds of the layout line holding the open query's '@', with bottom overwritten by that
     * line's baseline minus its ascent; refreshed in afterTextChanged only while a query is open
     * and a layout exists.
     */
    val tagRectBounds = Rect()
    /**
     * Index of the '@' that opens the current tag query, or -1 when no query is open; setTag reads
     * it as the start of the text it replaces and resets it afterwards.
     */
    var tagStartOffset = -1
    private lateinit var spanWatcher: SpanEditWatcher
    /**
     * Maps each tag's StyleSpan to the tagged user's id; null until setReviewText runs, and setTag
     * dereferences it with !!, so setReviewText must be called before any tag is inserted.
     */
    var tagMap: HashMap<StyleSpan?, Int?>? = null
        private set

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Hooks SpanEditWatcher into the field through ZEditTextFinal's watcher slot, which setTag and
     * the watcher itself clear and restore around their own programmatic edits.
     */
    private fun initView() {
        spanWatcher = SpanEditWatcher()
        setTextWatcher(spanWatcher)
        setEditTextFontFace(1)
        setHintColor(ResourceUtils.getColor(context, R.color.sushi_grey_300))
    }

    /**
     * Sets text on the inner edit field directly and keeps lastKnownText in step with it; callers
     * that must not trigger SpanEditWatcher detach it before calling.
     */
    private fun setTextInternal(text: CharSequence, type: TextView.BufferType?) {
        lastKnownText = text.toString()
        binding.editText.setText(text, type)
    }

    fun setOnCharacterCountChangeListener(countChangeListener: CharacterCountListener?) {
        // not used
    }

    fun setOnQueryChangeListener(queryChangeListener: QueryChangeListener?) {
        // not used
    }

    /**
     * A null draft leaves text and tagMap untouched. Each StyleSpan produced by linkifying is
     * compared, ignoring case, with the draft's tag values and mapped to the key of the first
     * match; spans with no match stay out of the map, and with no tags the map is replaced by an
     * empty one. The cursor ends at the end of the text.
     */
    fun setReviewText(draft: Draft?) {
        draft ?: return
        val displayText: SpannableStringBuilder =
            CommonLib.linkifyUserTags(draft.text, draft.tagReviewMap, false, null)
        val displayTags = draft.tagReviewMap
        val editText = SpannableStringBuilder(displayText)
        val styleSpans = editText.getSpans(0, editText.length, StyleSpan::class.java)
        val tagMap: HashMap<StyleSpan?, Int?> = HashMap()
        if (displayTags != null && !displayTags.isEmpty()) {
            for (styleSpan in styleSpans) {
                val spanText = editText.subSequence(
                    editText.getSpanStart(styleSpan),
                    editText.getSpanEnd(styleSpan)
                ).toString()
                for (displayTag in displayTags) {
                    if (displayTag.value.equals(spanText, ignoreCase = true)) {
                        tagMap[styleSpan] = displayTag.key
                        break
                    }
                }
            }
        }
        this.tagMap = tagMap
        setTextInternal(displayText, TextView.BufferType.SPANNABLE)
        setSelection(displayText.length)
    }

    fun setTag(tag: UserTag?) {
        if (tag == null) return
        val editText = editableText as SpannableStringBuilder
        val start = editText.subSequence(0, tagStartOffset) as SpannableStringBuilder
        val end = editText.subSequence(selectionEnd, editText.length) as SpannableStringBuilder
        val tagName = SpannableString(tag.name)
        val fcsColor = ForegroundColorSpan(ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_BLACK))
        tagName.setSpan(fcsColor, 0, tagName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val bss = StyleSpan(Typeface.BOLD)
        tagName.setSpan(bss, 0, tagName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tagAndMessage = TextUtils.concat(start, tagName, " ", end) as SpannedString
        tagMap!![tagName.getSpans(0, tagName.length, StyleSpan::class.java)[0]] = tag.uid
        // Detached so the replacement is not seen as typing and cannot open or close a query;
        // reattached only after the offset is reset.
        textWatcher = null
        isStartedTyping = false
        setTextInternal(tagAndMessage, TextView.BufferType.SPANNABLE)
        setSelection(start.length + tagName.length + 1)
        tagStartOffset = -1
        setTextWatcher(spanWatcher)
    }

    fun setTextStateChangedListener(listener: TextStateChangedListener?) {
        // no-op
    }

    /**
     * previousText snapshots the text before an edit into a tag, activeSpan is the tag that edit
     * selected, removedSpans holds spans to strip once that tag's full text is deleted, and
     * restoreSelection tells afterTextChanged to undo the edit.
     */
    private inner class SpanEditWatcher : TextWatcher {
        private var previousText: SpannableStringBuilder? = null
        private var activeSpan: StyleSpan? = null
        private var removedSpans: Array<Any>? = null
        private var restoreSelection = false

        /**
         * Finds the tag an edit touches: a span strictly around the cursor or, for a deletion
         * (after < count), one ending right at the cursor, as with backspace just after a tag. The
         * first such edit is marked for undoing with the tag selected; a deletion whose length
         * equals the already selected tag's length goes through.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val cursorPosition = selectionEnd
            val text = editableText as SpannableStringBuilder
            var newActiveSpan: StyleSpan? = null
            for (span in text.getSpans(0, text.length, StyleSpan::class.java)) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                if (cursorPosition > spanStart && cursorPosition < spanEnd) {
                    newActiveSpan = span
                    break
                }
            }
            if (newActiveSpan == null && after < count) {
                val cursorPos = selectionEnd
                val spannableString = editableText as SpannableStringBuilder
                for (span in spannableString.getSpans(0, spannableString.length, StyleSpan::class.java)) {
                    if (spannableString.getSpanEnd(span) == cursorPos) {
                        newActiveSpan = span
                        break
                    }
                }
            }

            if (newActiveSpan != null) {
                previousText = SpannableStringBuilder(s)
                val isEntireSpanSelected = newActiveSpan == activeSpan && count == previousText!!.getSpanEnd(
                    newActiveSpan
                ) - previousText!!.getSpanStart(newActiveSpan)
                if (!isEntireSpanSelected) {
                    activeSpan = newActiveSpan
                    restoreSelection = true
                } else {
                    restoreSelection = false
                }
            } else {
                restoreSelection = false
            }

            if (activeSpan != null) {
                val text = editableText as SpannableStringBuilder
                val spanStart = text.getSpanStart(activeSpan)
                val spanEnd = text.getSpanEnd(activeSpan)
                // Only when the change covers exactly the active tag's range are all spans in that
                // range kept for removal after the text changes.
                if (spanStart == start && spanEnd == start + count) {
                    removedSpans = text.getSpans(spanStart, spanEnd, Any::class.java)
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Index of the character just before the cursor; typing '@' there opens a query at
            // that index.
            val cursor = selectionEnd - 1
            if (s.isEmpty() || cursor == -1) {
                tagStartOffset = -1
                return
            }

            when {
                s.length >= cursor && s[cursor] == '@' -> tagStartOffset = cursor
                // While no query is open, or the change grows the text after the '@', only a
                // newline ends the query.
                tagStartOffset == -1 || (count >= before && cursor > tagStartOffset) -> if (s.length >= cursor && s[cursor] == '\n') {
                    tagStartOffset = -1
                }

                // Editing at or before the '@' closes the query.
                cursor <= tagStartOffset -> tagStartOffset = -1
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Undoes the edit that touched a tag: restores the snapshot and selects the whole tag,
            // so the next deletion removes it in one step.
            if (restoreSelection) {
                textWatcher = null
                isStartedTyping = false
                setTextInternal(previousText!!, TextView.BufferType.SPANNABLE)
                val start = previousText!!.getSpanStart(activeSpan)
                val end = previousText!!.getSpanEnd(activeSpan)
                binding.editText.setSelection(start, end)
                setTextWatcher(spanWatcher)
            } else if (tagStartOffset == -1) {
                val end = selectionEnd
                if (s.length >= end - 1 && end - 1 != -1 && s[end - 1] != '\n') {
                    tagStartOffset = if (end - 1 >= 0) {
                        val fullText = text
                        if (!fullText.isNullOrEmpty()) {
                            val searchDistance = 21
                            val startIndex = if (end - searchDistance < 0) 0 else end - searchDistance
                            val substring = fullText.substring(startIndex, end)
                            val lastBreakLine = substring.lastIndexOf("\n")
                            var newLineIndex = if (lastBreakLine == -1) 0 else lastBreakLine
                            val s = editableText as SpannableStringBuilder
                            for (span in s.getSpans(0, s.length, StyleSpan::class.java)) {
                                val spanStart = s.getSpanStart(span)
                                val spanEnd = s.getSpanEnd(span)

                                if (spanStart >= startIndex + newLineIndex && spanEnd <= end) {
                                    newLineIndex = spanEnd - startIndex
                                }
                            }
                            val lastIndexOf = substring.substring(newLineIndex).lastIndexOf("@")
                            if (lastIndexOf != -1) startIndex + newLineIndex + lastIndexOf else -1
                        } else {
                            -1
                        }
                    } else {
                        -1
                    }
                }
            }

            val layoutParams = layoutParams

            // While a query is open and the view has a layout, records the '@' line's bounds in
            // tagRectBounds and reassigns layoutParams, which requests a new layout pass.
            restoreSelection || tagStartOffset < 0 || run {
                // No layout yet (not measured): nothing to place.
                val tagLayout = getLayout() ?: return@run false
                val tagLine = tagLayout.getLineForOffset(tagStartOffset)
                tagLayout.getLineBounds(tagLine, tagRectBounds)
                val baselinePadding = tagLayout.getLineBaseline(tagLine) - tagLayout.getLineAscent(tagLine)
                tagRectBounds.bottom = baselinePadding
                this@NitroTagEditText.layoutParams = layoutParams
                s.subSequence(tagStartOffset + 1, this@NitroTagEditText.selectionEnd).toString()
                false
            }

            // After the active tag's full text was deleted, strips the spans recorded in
            // beforeTextChanged and resets the text without the watcher, keeping the cursor where
            // it was.
            removedSpans ?: return
            val cursorPosition = selectionEnd
            val spannableString = editableText as SpannableStringBuilder
            for (span in removedSpans!!) {
                spannableString.removeSpan(span)
            }
            textWatcher = null
            isStartedTyping = false
            setTextInternal(spannableString, TextView.BufferType.SPANNABLE)
            setSelection(cursorPosition)
            setTextWatcher(spanWatcher)
            removedSpans = null
        }
    }

    interface QueryChangeListener

    interface CharacterCountListener

    interface TextStateChangedListener
}
