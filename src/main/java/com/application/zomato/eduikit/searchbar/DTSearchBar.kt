/*
 * A search input view that inflates its own layout, takes five colours from XML attributes, and
 * connects an EditText, two icons and a rotating hint switcher to a DTSearchBarListener. Each text
 * change decides whether the right icon or the hint switcher is visible, then passes the text to
 * the listener. Each focus change redraws the rounded background stroke and the left icon through
 * updateBackground and updateIcons. setSearchBarData replaces the hints, either with a plain
 * EditText hint or with switcher children that flip in turn. Flipping stops when the view leaves
 * the window.
 */
package com.application.zomato.eduikit.searchbar

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.DTSearchBarAttrs
import com.application.zomato.eduikit.databinding.SearchBarBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2

class DTSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only by setSearchBarData. While it is null, updateIcons lets the back icon show on
     * focus, and onTextChanged never makes the switcher visible.
     */
    internal var searchBarData: DTSearchBarData? = null
    /**
     * Read when each event happens, so a listener set after construction still receives clicks and
     * text changes.
     */
    internal var listener: DTSearchBarListener? = null
    /**
     * These are the defaults when no attrs are given or an attribute is missing; the init block
     * overwrites them from XML.
     */
    private var backgroundColor: Int = context.resources.getColor(R.color.sushi_white_8)
    private var hintColor: Int = context.resources.getColor(R.color.sushi_grey_400)
    private var iconColor: Int = context.resources.getColor(R.color.sushi_grey_050)
    /**
     * updateBackground chooses between the focused and unfocused stroke by whether the EditText
     * has focus.
     */
    private var focusedStrokeColor: Int = context.resources.getColor(R.color.color_white_alpha_fifty)
    private var unfocusedStrokeColor: Int = context.resources.getColor(R.color.white_alpha_10)
    var binding: SearchBarBinding? = null

    init {
        // The layout is inflated without attaching and then added, so SearchBarBinding.bind gets
        // the inflated root itself.
        val view = LayoutInflater.from(context).inflate(R.layout.dt_search_bar, this, false)
        addView(view)
        binding = SearchBarBinding.bind(view)
        run {
            attrs?.let {
                val typedArray = context.obtainStyledAttributes(it, DTSearchBarAttrs.attrsA)
                // The indices are positions in DTSearchBarAttrs.attrsA, not attribute ids, so
                // reordering that array silently swaps these colors.
                backgroundColor = typedArray.getColor(1, context.resources.getColor(R.color.sushi_white_8))
                hintColor = typedArray.getColor(0, context.resources.getColor(R.color.sushi_grey_400))
                iconColor = typedArray.getColor(4, context.resources.getColor(R.color.sushi_grey_050))
                focusedStrokeColor = typedArray.getColor(2, context.resources.getColor(R.color.color_white_alpha_fifty))
                unfocusedStrokeColor = typedArray.getColor(3, context.resources.getColor(R.color.white_alpha_10))
                // The TypedArray is recycled once all five colours are read; reading from it after
                // this point is not allowed.
                typedArray.recycle()
            }

            // Placeholder hints slide in from below and leave upwards
            binding?.let { binding ->
                binding.textSwitcher.inAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f
                ).apply {
                    // In and out animations share the same duration, so the outgoing and incoming
                    // hints move together.
                    duration = 500
                }
                binding.textSwitcher.outAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, -1f
                ).apply {
                    duration = 500
                }
            }
            binding?.rightIcon?.let {
                StaticTextViewUtils.setIcon(
                    it, IconData("e93e", colors = ColorData("grey","400"))
                )
                // The icon starts hidden and onTextChanged shows it as soon as the text is not
                // empty.
                it.visibility = View.GONE
                it.setOnClickListener {
                    listener?.onRightIconClicked()
                }
            }

            binding?.leftIcon?.setOnClickListener {
                listener?.onBackClicked()
            }
            // The text colour always comes from a fixed resource, while the hint colour comes from
            // the attrs.
            binding?.editText?.setTextColor(context.resources.getColor(R.color.sushi_grey_050))

            binding?.editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                R.dimen.sushi_textsize_500))

            binding?.editText?.setHintTextColor(hintColor)
            // The EditText's own background and padding are removed, so only the rounded
            // background drawn on this container frames the text.
            binding?.editText?.background = null
            binding?.editText?.setPadding(0, 0, 0, 0)


            binding?.editText.let {
                // Every focus change, gained or lost, redraws the stroke and swaps the left icon.
                it?.setOnFocusChangeListener { v, hasFocus ->
                    updateBackground()
                }
            }
            binding?.editText?.inputType = InputType.TYPE_CLASS_TEXT
            binding?.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // When the text becomes empty, for example after clearText, the switcher comes
                    // back only if the data has a placeholder array; otherwise the EditText's own
                    // hint is shown.
                    if (s?.length == 0) {
                        binding?.rightIcon?.visibility = View.GONE

                        if (!searchBarData?.placeholderArray.isNullOrEmpty()) {
                            binding?.textSwitcher?.visibility = View.VISIBLE
                        }
                    } else {
                        binding?.rightIcon?.visibility = View.VISIBLE
                        binding?.textSwitcher?.visibility = View.GONE
                    }

                    listener?.onTextChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // The first draw happens before any focus, so the bar starts with the unfocused stroke
            // and the non-back left icon.
            updateBackground()
        }
    }
    fun clearText() {
        // Clearing fires the TextWatcher with length 0, which hides the right icon and sends an
        // empty string to the listener.
        binding?.editText?.text?.clear()
    }

    fun clearSearch() = clearText()

    // Back to the idle bar: empty text, no focus.
    fun resetSearchBar() {
        clearText()
        // clearFocus fires the focus listener, so the bar also returns to its unfocused stroke and
        // icon.
        setFocused(false)
    }

    // The rotating hints run only while enabled.
    fun setHintAnimationEnabled(enabled: Boolean) = setFlipping(enabled)
    /**
     * Passing true sets both focusable flags again, which undoes the isFocusable = false set by
     * setOnClickListenerWithEditDisabled.
     */
    fun setFocused(requestFocus: Boolean) {
        if (requestFocus) {
            binding?.editText?.isFocusable = true
            binding?.editText?.isFocusableInTouchMode = true
            binding?.editText?.requestFocus()
        } else {
            binding?.editText?.clearFocus()
        }
    }


    fun setFlipping(shouldFlip: Boolean) {
        if(shouldFlip) {
            binding?.textSwitcher?.startFlipping()
        } else {
            binding?.textSwitcher?.stopFlipping()
        }
    }
    private fun updateIcons() {
        // The back icon needs focus plus either no data or shouldShowBack; for example, focused
        // with shouldShowBack = false takes the else branch.
        val shouldBack = binding?.editText?.isFocused == true &&
            (searchBarData?.shouldShowBack == true || searchBarData == null)
        binding?.leftIcon?.let {
            if (shouldBack) {
                StaticTextViewUtils.setIcon(it, IconData("e92e", colors = ColorData("grey", "050")))
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.dimen_16).toFloat())
            } else {
                StaticTextViewUtils.setIcon(it, IconData("e929"))
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.dimen_16).toFloat())
                it.setTextColor(iconColor)
            }
            it.visibility = View.VISIBLE
        }
    }

    private fun updateBackground() {
        updateIcons()
        // The dimen_12 value is used as the corner radius in both branches.
        val margin = context.resources.getDimension(R.dimen.dimen_12)
        if (binding?.editText?.isFocused == true) {
            ViewUtils2.setRoundedBackground(
                this,
                backgroundColor = backgroundColor,
                cornerRadius = margin,
                strokeColor = focusedStrokeColor,
                strokeWidth = context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        } else {
            ViewUtils2.setRoundedBackground(
                this,
                backgroundColor = backgroundColor,
                cornerRadius = margin,
                strokeColor = unfocusedStrokeColor,
                strokeWidth = context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }
    val currentText: String get() {
        // Returns an empty string when the binding or the text is null.
        return binding?.editText?.text?.toString() ?:""
    }

    val editText: EditText? get() {
        return binding?.editText
    }

    /**
     * Hint rotation stops when the view leaves the window; nothing here restarts it when the view
     * is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setFlipping(false)
    }

    fun setDtSearchBarListener(listener: DTSearchBarListener) {
        this.listener = listener
    }

    fun setEditText(text: String?) {
        binding?.editText?.setText(text)
    }

    /**
     * The EditText can no longer take focus, so taps go to onClick instead of typing. Calling
     * setFocused(true) makes it focusable again.
     */
    fun setOnClickListenerWithEditDisabled(onClick: () -> Unit) {
        binding?.editText?.apply {
            isFocusable = false
            setOnClickListener {
                onClick.invoke()
            }
        }
    }

    fun setSearchBarData(data: DTSearchBarData?) {
        // A null argument is ignored, and the previous data and hints stay in place.
        data?:return
        this.searchBarData = data
        updateIcons()
        // The old hints are stopped and removed before new ones are added, so repeated calls do
        // not pile up children.
        binding?.textSwitcher?.apply {
            stopFlipping()
            var i = 0
            while (i < childCount) {
                val child = getChildAt(i) ?: throw IndexOutOfBoundsException()
                child.clearAnimation()
                i++
            }
            removeAllViews()
        }

        // With no array, the plain hint is used; an empty placeholder falls back to "Search...".
        if (data.placeholderArray.isNullOrEmpty()) {
            binding?.editText?.hint =  if (!TextUtils.isEmpty(data.placeholder))
                data.placeholder
            else "Search..."
            binding?.textSwitcher?.visibility = View.GONE
        } else {

            // Each entry becomes a single-line text view, cut off with an ellipsis at the end,
            // with base vertical padding.
            data.placeholderArray?.forEach { textData ->
                val atomStaticTextView = StaticTextView(context).also {
                    AtomicViewBinder.bindStaticTextView(it, textData)
                    it.maxLines = 1
                    it.ellipsize = TextUtils.TruncateAt.END
                    ViewUtils2.setPaddingValues(
                        it,
                        top = getDimensionOffset(R.dimen.sushi_spacing_base),
                        bottom = getDimensionOffset(R.dimen.sushi_spacing_base)
                    )
                }
                binding?.textSwitcher?.addView(atomStaticTextView)
            }
            // The switcher is shown and the EditText hint is blanked so the two do not overlap.
            binding?.textSwitcher?.startFlipping()
            binding?.textSwitcher?.visibility = View.VISIBLE
            binding?.editText?.hint = ""

        }
    }

    companion object

}
