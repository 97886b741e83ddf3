/*
 * Renders a horizontal form row: a title on the left and, on the right, a numeric amount field
 * with an optional suffix label. Edits go through handleTextChange, which shows or hides the
 * suffix, keeps the configured prefix in front, adds grouping separators through setCommas, and
 * stores the normalized amount in the bound data before reporting it to the interaction.
 * setInputText is the shared write path for these steps. It detaches the watcher while writing, so
 * the view's own edits do not re-enter the handler, and it sizes the text type to fit the width.
 * Until setData binds data, most formatting steps do nothing because data is null.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.application.edition.commons.aerobar.ViewActionRunnable
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.fromZFont
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.utils.getBoldTypeId
import com.zomato.ui.lib.utils.textWidth
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import kotlin.math.floor

/**
 * The interaction is optional; when it is null, focus and form-field callbacks are simply skipped.
 */
class ZInputType3VH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interaction: Interaction? = null,
) : LinearLayout(
    ctx,
    attrs,
    defStyleAttr,
),
    DataBindable<ZInputTextDataType3>,
    ViewRenderer {

    private val titleView: ZTextView = ZTextView(ctx)
    private val inputField = ZTextInputField(ctx)
    private val suffixView = ZTextView(ctx)
    /**
     * Used only to estimate the field width when the field has not been measured yet.
     */
    private val sidePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    /**
     * Bound to the main looper so the delayed runnable posted in init runs on the UI thread;
     * onDetachFromWindow clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so setInputText can remove and re-add the same watcher around programmatic
     * writes; init always assigns it.
     */
    private val textWatcher: InputTextWatcher?

    private var data: ZInputTextDataType3? = null

    init {

        // The default-locale separator is added to the accepted keys, so both '.' and a locale
        // comma can be typed.
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        orientation = HORIZONTAL
        // Title and input container split the row width 40/60 through their weights.
        titleView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.4f)
        val inputFieldConstraintContainer = LinearLayout(context)
        inputFieldConstraintContainer.layoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f)
        inputField.layoutParams =
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f,
            )
        suffixView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        inputField.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        inputField.editText?.keyListener = DigitsKeyListener.getInstance("0123456789.$separator")
        inputField.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.editText?.gravity = Gravity.BOTTOM or Gravity.END
        inputField.editText?.background = null
        titleView.gravity = Gravity.CENTER_VERTICAL
        gravity = Gravity.BOTTOM
        // The watcher must exist before setInputText runs, because setInputText does nothing while
        // textWatcher is null.
        textWatcher = InputTextWatcher(
            this,
        ).also { inputField.setTextWatcher(it) }
        addView(titleView)
        inputField.editText?.setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            context.resources.getDimensionPixelOffset(

                R.dimen.sushi_spacing_femto,

            ),
        )
        inputFieldConstraintContainer.addView(inputField)
        inputFieldConstraintContainer.addView(suffixView)
        inputFieldConstraintContainer.gravity = Gravity.BOTTOM or Gravity.END
        suffixView.gravity = Gravity.END
        suffixView.visibility = GONE
        addView(inputFieldConstraintContainer)
        inputField.requestFocus()
        // If the view is detached before the 100 ms delay passes, the pending runnable is dropped.
        handler.postDelayed(ViewActionRunnable(this, 5), 100)
    }

    override fun onAttachToWindow() {
        // nothing to do
    }

    /**
     * Reports a lost focus on detach if the field was still focused, since no focus change is
     * delivered after that.
     */
    override fun onDetachFromWindow() {
        // remove pending callbacks if view gets detached from window
        handler.removeCallbacksAndMessages(null)
        if (inputField.editText?.isFocused == true) {
            interaction?.onFocusChange(false)
        }
    }

    /**
     * For example, with prefix "$" a query of exactly "$" clears the field and returns early, so
     * no normalization or handleFormField call happens; a query of "5" is rewritten to "$5".
     */
    fun handleTextChange(query: String) {
        with(query.length) length@{
            with(suffixView) {
                val suffixText = data?.suffixTextData?.text
                // The suffix shows only when the query is non-empty and the suffix text is
                // non-empty; otherwise it is removed from layout.
                if (this@length > 0 && suffixText?.isNotEmpty() == true) {
                    text = suffixText
                    visibility = VISIBLE
                } else {
                    visibility = GONE
                }
            }
            data?.prefixText?.let {
                val prefixText = it.takeIf { it.text.isNotEmpty() }
                prefixText?.text?.toString()?.let { prefixText ->
                    if (query == prefixText) {
                        inputField.editText?.setText("")
                        return
                    } else if (this@length > 0 && !query.startsWith(prefixText)) {
                        setInputText(prefixText + query)
                    }
                }
            }
            // setCommas receives the original query, not any prefixed text written just above, and
            // it re-adds the prefix itself.
            if (data?.disableGrouping != true) {
                setCommas(query)
            }
            data?.let {
                // The stored value has the prefix and grouping removed and uses '.' as the decimal
                // mark, whatever the locale.
                it.setText(normalizeAmount(query))
                interaction?.handleFormField(it)
            }
        }
    }

    /**
     * A lone decimal separator is written back unchanged, because BigDecimal cannot parse it.
     * Unparsable input clears the field. If there is no currencyFormatter, the method returns
     * without changing the text.
     */
    private fun setCommas(s: String?) {
        if (s.isNullOrEmpty()) return
        if (s.singleOrNull() == data?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator) {
            setInputText(s)
            return
        }
        try {
            val prefix = AndroidUtils.nullToEmpty(data?.prefixText?.text?.toString())
            var potentialDecimal = ""
            val decimalSeparator = data?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator ?: '.'
            // Keeps a trailing decimal separator, or separator and zeros, that the amount formatter
            // would otherwise drop while the user is still typing.
            if (s.endsWith("$decimalSeparator", false)) {
                potentialDecimal = "$decimalSeparator"
            } else if (s.endsWith("${decimalSeparator}0", false)) {
                potentialDecimal = "${decimalSeparator}0"
            } else if (s.endsWith("${decimalSeparator}00", false)) {
                potentialDecimal = "${decimalSeparator}00"
            }

            val queryWithoutPrefix = normalizeAmount(s)

            val formattedNumber = data?.currencyFormatter?.let {
                // With ',' grouping and '.' decimals, "1234." keeps "." as potentialDecimal; if
                // the formatter yields "1,234", the field becomes "1,234.".
                ViewUtils2.formatAmount(
                    BigDecimal(queryWithoutPrefix),
                    it,
                )
            } ?: return
            when (prefix + formattedNumber + potentialDecimal) {
                // If only the prefix would remain, the field is emptied instead of showing a bare
                // prefix.
                prefix -> setInputText("")
                else -> setInputText(
                    prefix +
                        formattedNumber + potentialDecimal,
                )
            }
        } catch (ex: NumberFormatException) {
            setInputText("")
        }
    }

    /**
     * Example with '.' grouping and ',' decimal: "1.234,5" becomes "1234,5" after grouping
     * removal, then "1234.5". With disableGrouping, grouping characters are not stripped, and the
     * regex still keeps commas.
     */
    @VisibleForTesting
    fun normalizeAmount(s: String): String {
        val query = s.trim()
        val groupingSeparator: Char = data?.currencyFormatter?.decimalFormatSymbols?.groupingSeparator ?: ','
        val decimalSeparator: Char = data?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator ?: '.'
        return query.let {
            when {
                data?.disableGrouping == true -> it
                else -> StringBuilder().also { sb ->
                    query.forEach {
                        if (it == groupingSeparator) return@forEach
                        sb.append(it)
                    }
                }.toString()
            }
        }.replace("[^0-9.,]".toRegex(), "")
            .let { it.replace(decimalSeparator, '.') }.let {
                data?.prefixText?.text?.let { prefix -> it.removePrefix(prefix) } ?: it
            }
    }

    // Sets the text without notifying the watcher and fits the text type to the available width.
    fun setInputText(text: String?) {
        // Removing the watcher before setText and re-adding it afterwards keeps this write from
        // triggering handleTextChange again.
        textWatcher?.let { tw ->
            inputField.let { inputFieldContainer ->

                inputFieldContainer.removeTextWatcher(tw)
                inputFieldContainer.editText?.setText(text)
                inputFieldContainer.setTextWatcher(tw)

                if (text != null && !text.isBlank()) {
                    var viewWidth = inputFieldContainer.width
                    // Before layout the width is 0, so half the screen minus the page side padding
                    // is used instead.
                    if (viewWidth == 0) viewWidth = (ViewUtils2.getScreenWidth(context) / 2) - sidePadding

                    val typeLimit = this@ZInputType3VH.data?.subtitle2Data?.type ?: 49
                    // Integer division already floors. A limit of 49 gives a base type of 41, and
                    // the search runs from 41 up to the limit.
                    val typeTmp = floor((typeLimit / 10).toDouble()).toInt() * 10 + 1
                    var textWidth =
                        text.textWidth(
                            ZTextView.fromZFont(typeTmp, context.resources),
                            typeId = typeLimit.getBoldTypeId(context),
                        ).width()
                    var couterType = typeTmp
                    // Steps the type up while the text still fits. For example, with limit 49, if
                    // the text first overflows at 45 the loop stops at 45, and the overflow check
                    // below gives 44.
                    while (textWidth < viewWidth && couterType <= typeLimit) {
                        couterType++
                        textWidth = text.textWidth(
                            ZTextView.fromZFont(couterType, context.resources),
                            typeId = typeLimit.getBoldTypeId(context),
                        ).width()
                    }
                    var finalFontTypeTmp = if (couterType > typeLimit) typeLimit else couterType
                    finalFontTypeTmp = if (textWidth > viewWidth) finalFontTypeTmp - 1 else finalFontTypeTmp
                    // The result never drops below the base type, even if the text overflows at
                    // that size.
                    val finalFontType = if (finalFontTypeTmp >= typeTmp) finalFontTypeTmp else typeTmp
                    inputFieldContainer.zTextViewType = finalFontType
                    // The suffix gets the same type so it lines up with the amount.
                    suffixView.setTextViewType(finalFontType)
                }
                // Keeps the cursor at the end after every programmatic write.
                inputField.editText?.setSelection(inputField.editText?.text?.length ?: 0)
            }
        }
    }

    /**
     * onFocusChange and handleFormField, both used in this class, come from FormFieldInteraction.
     */
    interface Interaction : FormFieldInteraction {
        fun onZInputType3TimerEnd(formFieldData: ActionItemData?)

        fun onDetailPageAnimationCompleted()
        fun onEditButtonClick(formFieldData: ActionItemData?)
        fun changeZInputType4BottomButtonState(isActive: Boolean)
    }

    companion object {
        const val DEFAULT_INPUT_TYPE = 0
    }

    /**
     * A null argument is ignored, and the previously bound data stays in place.
     */
    override fun setData(data: ZInputTextDataType3?) {
        data ?: return
        this.data = data
        // Replaces any existing filters on the edit text with this single filter.
        data.inputFilter?.let { inputField.editText?.setFilters(arrayOf(it)) }
        ViewUtils2.setTextData(
            textView = titleView,
            textData = data.titleData,
        )
        this.data?.let {
            val subtitle2DataText = it.subtitle2Data?.text
            // Only an empty subtitle text switches to placeholder mode. A null subtitle falls
            // through, and then no text is set.
            if (subtitle2DataText?.isEmpty() == true) {
                val placeholder = this.data?.placeHolderData?.text
                inputField.editText?.hint = placeholder
                val placeholderType: Int = this.data?.placeHolderData?.type ?: 49
                inputField.zTextViewType = placeholderType
                this.data?.hintColor?.getColor(context)?.let { color -> inputField.editText?.setHintTextColor(color) }
                // Clears the field through setInputText so the watcher is not notified.
                setInputText("")
                return
            }
        }
        val strippedText = this.data?.subtitle2Data?.text?.toString()
        val decimalSeparator = this.data?.currencyFormatter?.decimalFormatSymbols?.decimalSeparator ?: '.'

        // The stored value uses '.', which is converted to the locale separator for display. This
        // setText goes through the attached watcher.
        strippedText?.let { inputField.editText?.setText(it.replace('.', decimalSeparator)) }
    }
}
