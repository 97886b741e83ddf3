/*
 * Keeps the end icon of a dropdown text field in one of five states: collapsed, expanded, clear,
 * progress or none, and swaps the icon glyph or a progress bar to match. Text edits go through
 * handleTextChange into updateEndIconState, which derives the state from focus, text, validation,
 * popup visibility and chips. Taps go through performEndIconClick, which moves the state directly
 * from its current value. Both paths write the shared endIconState and then render it with
 * updateEndIcon. That renderer needs a container holding views with the ids icon and progress_bar,
 * which the companion's factory methods build.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView

class DropdownHelper(
    val layoutData: ZDropdownLayoutData?,
    val inputLayout: TextInputLayout,
    val dropdownView: DropdownAutoCompleteTextView,
    val endIconContainer: FrameLayout,
    val flowLayout: FlowLayout? = null,
    val callbacks: CallbackProvider? = null
) {
    /**
     * Written by both performEndIconClick and updateEndIconState, and read on each tap to pick the
     * next transition.
     */
    var endIconState: EndIconState = EndIconState.COLLAPSED
    /**
     * Skips the recompute only when isInactive is exactly true, so a null layoutData still
     * recomputes. performEndIconClick replaces this handler, and scheduleSearch reinstalls a
     * recollapse handler.
     */
    var onEndIconClick: (() -> Unit) = {
        if (layoutData?.isInactive != true) {
            updateEndIconState(forceCollapse = true)
        }
    }

    fun handleTextChange(s: Editable?) {
        // The popup is dismissed only for dynamic search with blank text; for example, "  " trims
        // to empty. The end icon state is recomputed in every case.
        if (null != layoutData?.dynamicSearchData && s.toString().trim().isEmpty()) {
            dropdownView.dismissDropDown()
        }
        updateEndIconState()
    }

    fun performEndIconClick() {
        // Every tap first swaps the stored handler for the no-op object, so invoking
        // onEndIconClick does nothing until scheduleSearch's delayed task assigns a new handler.
        onEndIconClick = EndIconClickNoOp
        when (endIconState) {
            EndIconState.EXPANDED -> {
                dropdownView.dismissDropDown()
                endIconState = EndIconState.COLLAPSED
                updateEndIcon(endIconContainer, endIconState)
            }
            EndIconState.COLLAPSED -> {
                // An unfocused field that already holds text goes to CLEAR rather than EXPANDED.
                // For example, unfocused with "abc" gives CLEAR, while focused or empty gives
                // EXPANDED. Either way, the field is focused and the filtered popup is shown.
                endIconState = if (!inputLayout.hasFocus() && !inputLayout.editText?.text.isNullOrEmpty()) EndIconState.CLEAR else EndIconState.EXPANDED
                focusInputAndShowKeyboard()
                dropdownView.refreshFilter()
                dropdownView.showDropDown()
                updateEndIcon(endIconContainer, endIconState)
            }
            // Focus comes before clearing, so the recompute sees a focused, empty field. With no
            // dynamic search, no chips and no stepper flag, forceClear then yields EXPANDED.
            EndIconState.CLEAR -> {
                focusInputAndShowKeyboard()
                inputLayout.editText?.setText("")
                updateEndIconState(forceClear = true)
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * With dynamic-search API data, empty input returns early. Otherwise, all pending work on the
     * handler is removed and the handler reassignment is reposted 300 ms later, so rapid calls
     * leave only the last one. Without API data, the local filter is refreshed and shown at once.
     */
    fun scheduleSearch(handler: Handler?, s: String) {
        if (layoutData?.dynamicSearchData != null && layoutData.dynamicSearchData?.apiData != null) {
            if (s.isEmpty()) return
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed({
                onEndIconClick = {
                    this.updateEndIconState(forceCollapse = true)
                }
            }, 300)
        } else {
            dropdownView.refreshFilter()
            dropdownView.showDropDown()
        }
    }

    /**
     * This acts only when the field is unfocused: it requests focus, puts the caret at the end,
     * then asks for the keyboard 500 ms later. If callbacks or the keyboard handler is null, no
     * keyboard request is made.
     */
    fun focusInputAndShowKeyboard() {
        if (!inputLayout.hasFocus()) {
            inputLayout.editText?.requestFocus()
            inputLayout.editText?.setSelection(inputLayout.editText?.length() ?: 0)
            callbacks?.getKeyboardHandler()?.postDelayed({
                val editText = inputLayout.editText
                (editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(inputLayout.editText, InputMethodManager.SHOW_IMPLICIT)
            }, 500)
        }
    }

    /**
     * Dynamic search counts as active only with non-empty text plus focus; otherwise focus alone
     * is enough.
     */
    fun isSearchActive(): Boolean {
        val hasDynamicSearch = layoutData?.dynamicSearchData != null
        return if (hasDynamicSearch) {
            inputLayout.editText?.text?.isNotEmpty() == true && inputLayout.hasFocus()
        } else {
            inputLayout.hasFocus()
        }
    }

    fun updateEndIconState(
        showProgress: Boolean = false,
        forceClear: Boolean = false,
        forceCollapse: Boolean = false,
        isNavigatingFromStepper: Boolean = false
    ) {
        val hasFocus = dropdownView.hasFocus()
        val text = inputLayout.editText?.text.toString()
        // The callback's answer, when present, overrides the passed progress flag
        val isError = callbacks?.validate() ?: showProgress
        val isDropdownShown = dropdownView.isPopupShowing
        val hasSelectedChips = (flowLayout?.childCount ?: 0) > 0
        val hasDynamicSearch = (layoutData?.dynamicSearchData != null)

        // The popup-based value serves only as the fallback for unfocused fields without dynamic
        // search.
        var state = if (isDropdownShown) EndIconState.EXPANDED else EndIconState.COLLAPSED
        // The branches are checked in priority order: a validation result (or progress flag) wins,
        // then focused with text gives CLEAR. For a focused empty field: dynamic search gives
        // NONE; the stepper flag with no chips gives COLLAPSED; chips give NONE; forceClear beats
        // forceCollapse if both are set.
        state = when {
            isError -> EndIconState.PROGRESS
            hasFocus && text.isNotEmpty() -> EndIconState.CLEAR
            hasFocus && text.isEmpty() -> when {
                hasDynamicSearch -> EndIconState.NONE
                isNavigatingFromStepper && !hasSelectedChips -> EndIconState.COLLAPSED
                hasSelectedChips -> EndIconState.NONE
                forceClear -> EndIconState.EXPANDED
                forceCollapse -> EndIconState.COLLAPSED
                else -> EndIconState.EXPANDED
            }
            // An unfocused field with dynamic search shows NONE when empty and CLEAR otherwise.
            // For example, a committed query "pizza" keeps the clear icon after focus leaves.
            !hasFocus -> when {
                hasDynamicSearch && text.isEmpty() -> EndIconState.NONE
                hasDynamicSearch -> EndIconState.CLEAR
                else -> state
            }
            else -> state
        }
        endIconState = state
        updateEndIcon(endIconContainer, endIconState)
    }

    companion object DropdownViewFactory {
        /**
         * PROGRESS shows only the bar and NONE hides both views. Every other state shows the
         * glyph: a down triangle for COLLAPSED, an up triangle for EXPANDED, and the cross for
         * CLEAR. CLEAR also uses the larger sushi_textsize_200 size. If the container lacks either
         * id, the visibility writes throw a NullPointerException.
         */
        fun updateEndIcon(endIconContainer: View, state: EndIconState) {
            val icon = endIconContainer.findViewById<ZIconFontTextView>(R.id.icon)
            val progressBar = endIconContainer.findViewById<ProgressBar>(R.id.progress_bar)

            when (state) {
                EndIconState.PROGRESS -> {
                    progressBar.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                }
                EndIconState.NONE -> {
                    progressBar.visibility = View.GONE
                    icon.visibility = View.GONE
                }
                else -> {
                    icon.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    icon.text = when (state) {
                        EndIconState.COLLAPSED -> AtomicInitKt.getString(R.string.icon_down_triangle)
                        EndIconState.EXPANDED -> AtomicInitKt.getString(R.string.icon_up_triangle)
                        else -> AtomicInitKt.getString(R.string.icon_font_cross_circle_fill)
                    }
                    icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, icon.resources.getDimensionPixelOffset(if (state == EndIconState.CLEAR) R.dimen.sushi_textsize_200 else R.dimen.sushi_textsize_050).toFloat())
                    icon.setTextColor(ViewUtils2.resolveColorToken(icon.context, ColorToken.COLOR_BASE_GREY_500))
                }
            }
        }

        /**
         * This returns an empty container, sized size_48 in both directions and pinned end and
         * vertically centered; the icon and progress bar must be added by the caller.
         */
        fun createEndIconContainer(context: Context): FrameLayout {
            return FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewUtils2.getDimenPixelOffset(R.dimen.size_48, context),
                    ViewUtils2.getDimenPixelOffset(R.dimen.size_48, context)
                ).apply {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }
        }

        fun createIconView(context: Context): ZIconFontTextView {
            return ZIconFontTextView(context).apply {
                // This id is what updateEndIcon looks up; the view starts GONE until a state is
                // rendered.
                id = R.id.icon
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                visibility = View.GONE
            }
        }

        fun createProgressBar(context: Context): ProgressBar {
            return ProgressBar(context).apply {
                // This id is what updateEndIcon looks up for the PROGRESS state; the bar starts
                // hidden.
                id = R.id.progress_bar
                layoutParams = FrameLayout.LayoutParams(
                    ViewUtils2.getDimenPixelOffset(R.dimen.size_24, context),
                    ViewUtils2.getDimenPixelOffset(R.dimen.size_24, context)
                ).apply {
                    gravity = Gravity.CENTER
                }
                visibility = View.GONE
            }
        }

        /**
        Reads the private FrameLayout field "a" of TextInputLayout via reflection.
        Returns null if the field is missing, is not a FrameLayout, or cannot be read.
        */
        fun getEndIconContainer(inputLayout: TextInputLayout): FrameLayout? {
            return try {
                val field = TextInputLayout::class.java.getDeclaredField("a")
                // The field is private, so access must be enabled before get; any failure falls
                // into the catch.
                field.isAccessible = true
                field.get(inputLayout) as? FrameLayout
            } catch (e: Exception) {
                AtomicInitKt.logException(e)
                null
            }
        }
    }
}
