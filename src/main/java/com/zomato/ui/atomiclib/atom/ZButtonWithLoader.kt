/*
 * Wraps a ZButton and a ProgressBar, both inflated from one layout, so the button can switch into
 * a loading state. showLoader pins the button's width, blanks its label and shows the spinner.
 * When loading ends it restores the label from the button's current data, or from the text
 * remembered in savedText, and hides the spinner. The other loader methods all forward to
 * showLoader, and the companion binders push ButtonData into the inner button. Clicks on the inner
 * button reach this view's own listener only while the spinner is hidden.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.buttons.ButtonOverrides
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Registers itself as the inner button's click listener, so it can drop clicks while loading.
 */
class ZButtonWithLoader @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    private val progressBar: ProgressBar?
    var button: ZButton? = null
    /**
     * This is the fallback label for showLoader's restore step. It is used only when the button's
     * current data has neither a non-blank modified text nor a text.
     */
    private var savedText: String? = null
    // The loader state last asked for; a posted change that another call has overtaken is dropped.
    private var requestedShow: Boolean? = null

    init {
        // The layout is attached to this FrameLayout, so the findViewById calls below resolve its
        // children.
        LayoutInflater.from(context).inflate(R.layout.button_with_loader_layout, this, true)
        button = findViewById(R.id.buttonFromButtonLoader)
        progressBar = findViewById(R.id.progressBar)
        // In this class, only showLoader with shouldShow true makes the spinner visible, and
        // onClick reads this visibility as the loading flag.
        progressBar?.visibility = View.GONE
        // Tints the spinner with the theme's primary button label colour. setProgressBarColor and
        // setProgressBartColor replace this filter.
        progressBar?.indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ThemeUtils.getColorFromAttr(R.attr.color_button_primary_label, context),
                BlendModeCompat.SRC_ATOP,
            ),
        )
        // Button taps come to onClick instead of going straight to this view's listener.
        button?.setOnClickListener(this)
    }

    fun isButtonEnabled(): Boolean? = button?.isEnabled
    fun setButtonEnabled(value: Boolean) {
        button?.isEnabled = value
    }

    fun setText(value: String) {
        savedText = value
        button?.text = value
    }

    // The label as a property, for the callers that assign it; the setter keeps setText's name free.
    var text: String?
        get() = button?.text?.toString()
        @JvmName("assignText")
        set(value) {
            // A null assigned to this property is stored and shown as the empty string.
            setText(value.orEmpty())
        }

    // The names the screens toggle the loader under; all are showLoader.
    fun setLoaderState(shouldHandleIconVisibilityOnLoading: Boolean? = null, shouldShow: Boolean) =
        showLoader(shouldHandleIconVisibilityOnLoading, shouldShow)

    fun setLoading(shouldHandleIconVisibilityOnLoading: Boolean? = null, shouldShow: Boolean) =
        showLoader(shouldHandleIconVisibilityOnLoading, shouldShow)

    fun updateLoaderState(shouldHandleIconVisibilityOnLoading: Boolean? = null, shouldShow: Boolean) =
        showLoader(shouldHandleIconVisibilityOnLoading, shouldShow)

    fun toggleLoader(shouldHandleIconVisibilityOnLoading: Boolean? = null, shouldShow: Boolean) =
        showLoader(shouldHandleIconVisibilityOnLoading, shouldShow)

    // Instance forms of the companion binders.
    fun updateButtonData(data: ButtonData?) = Companion.updateButtonData(this, data)

    fun updateButtonDataAndVisibility(data: ButtonData?) = Companion.updateButtonDataAndVisibility(this, data)

    fun setButtonData(data: ButtonData?) = updateButtonData(data)

    fun update(data: ButtonData?) = updateButtonData(data)

    /**
     * The request is recorded first, so a deferred run can tell whether it is still current. For
     * example, showLoader(shouldShow = true) followed by showLoader(false) before layout posts
     * both runs. When they execute, requestedShow is false, so only the second run applies.
     */
    fun showLoader(shouldHandleIconVisibilityOnLoading: Boolean? = null, shouldShow: Boolean) {
        requestedShow = shouldShow
        // Width is pinned before the text changes so the button keeps its size when the label is
        // emptied. A MATCH_PARENT, WRAP_CONTENT or zero layout width falls back to the laid-out
        // width, then to the measured width.
        val show = {
            val buttonWidth = button?.layoutParams?.width ?: 0
            var finalWidth = if (buttonWidth == ViewGroup.LayoutParams.MATCH_PARENT || buttonWidth == ViewGroup.LayoutParams.WRAP_CONTENT || buttonWidth == 0) button?.width ?: 0 else buttonWidth
            finalWidth = if (finalWidth == ViewGroup.LayoutParams.MATCH_PARENT || finalWidth == 0) button?.measuredWidth ?: 0 else finalWidth
            button?.minWidth = finalWidth

            if (shouldShow) {
                // The label is captured only on the first show. A repeated show while the spinner
                // is visible would otherwise save the already blank text.
                if (progressBar?.visibility != View.VISIBLE) savedText = button?.text?.toString()
                button?.text = ""

                // Icons are cleared only for an explicit true. A null or false argument leaves
                // them in place.
                if (shouldHandleIconVisibilityOnLoading == true) {
                    button?.apply {
                        ZButtonIcons.setTrailingIcon(this, null)
                        ZButtonIcons.clearLeadingDrawable(this)
                    }
                }

                progressBar?.setVisibility(View.VISIBLE)
            } else {
                // The label is restored in this order: a non-blank modifiedCharsequence, then
                // currentData.text, then savedText. For example, a blank modified text with a data
                // text of "Pay" restores "Pay".
                button?.text = button
                    ?.currentData
                    ?.modifiedCharsequence
                    ?.takeIf { it.isNotBlank() }
                    ?: button?.currentData?.text
                    ?: savedText

                if (shouldHandleIconVisibilityOnLoading == true) {
                    button?.apply {
                        // The suffix and prefix icons are rebuilt from the icon codes in the
                        // button's current data.
                        ButtonOverrides.setSuffixIcon(this, this, button?.currentData?.suffixIcon?.code)
                        ButtonOverrides.setPrefixIcon(this, this, button?.currentData?.prefixIcon?.code)
                    }
                }

                progressBar?.setVisibility(View.GONE)
            }
        }

        // A positive width means the button has been laid out, so the width-pinning step has real
        // sizes to read. Otherwise the change waits for the button to be laid out.
        if ((button?.width ?: 0) > 0) {
            show()
        } else {
            // A post made before the view is attached runs only once it is, after later posts.
            button?.post {
                if (requestedShow == shouldShow) show()
            }
        }
    }

    override fun onClick(view: View?) {
        // A visible spinner means loading, and the tap is dropped. Otherwise performClick runs the
        // click listener set on this wrapper.
        if (progressBar == null || progressBar?.visibility != View.VISIBLE)
            performClick()
    }

    fun setLoaderHeight(height: Int?) {
        if (context != null && height != null) {
            // The height is given in dp and converted to px. A null height leaves the loader
            // unchanged.
            val scaledHeight: Int = ViewUtils2.dpToPx(height)
            progressBar?.let { ViewUtils2.setViewHeight(it, scaledHeight) }
        }
    }

    fun setProgressBarColor(color: Int) {
        progressBar?.indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP),
        )
    }

    // The loader's colour as a property (the last one set); assigning it tints the loader.
    var progressBartColor: ColorData? = null
        /**
         * The JVM setter is renamed so it does not clash with setProgressBartColor(ColorData).
         */
        @JvmName("assignProgressBartColor") set(value) {
            field = value
            // A null value is stored, but the current tint stays as it is.
            value?.let { setProgressBartColor(it) }
        }

    /**
     * If ViewUtils2 resolves no colour from the data, the spinner keeps its current tint.
     */
    fun setProgressBartColor(color: ColorData) {
        context.let { ctx ->
            ViewUtils2.getColorFromData(ctx, color)?.let { colorValue ->
                progressBar?.indeterminateDrawable?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorValue, BlendModeCompat.SRC_ATOP),
                )
            }
        }
    }

    fun setTextColor(color: Int) {
        button?.setTextColor(color)
    }

    companion object {
        const val defaultInt: Int = 0

        @JvmStatic
        fun updateButtonData(loader: ZButtonWithLoader, data: ButtonData?) {
            if (data != null) {
                // Null data is ignored, and the button keeps whatever it last showed.
                loader.button?.setButtonData(data,
                    R.dimen.dimen_0,
                    true
                )
            }
        }

        @JvmStatic
        fun updateButtonDataAndVisibility(loader: ZButtonWithLoader, data: ButtonData?) {
            // Unlike updateButtonData, this passes null data on to bindButtonData.
            loader.button?.bindButtonData(
                data,
                R.dimen.dimen_0
            )
            // The wrapper copies the inner button's visibility after binding, so a hidden button
            // also hides the spinner with it.
            loader.button?.let { loader.visibility = it.visibility }
        }
    }
}
