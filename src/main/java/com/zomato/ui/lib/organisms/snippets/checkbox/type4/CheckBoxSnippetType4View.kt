/*
 * Renders a type-4 checkbox snippet: a tinted checkbox, a title that may be cut short with a
 * coloured tail, and an optional subtitle. setData stores the data, draws the title collapsed,
 * then syncs the checkbox and attaches a CheckBoxCheckListener. That listener writes each toggle
 * back into the same data object before calling interaction. Tapping a cut title calls
 * refreshTitle, which redraws it in full.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CheckBoxSnippetType4View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    interaction: CheckBoxInteraction? = null
) : DataBindable<CheckBoxSnippetType4Data>, ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The host implements this callback and gets the view's snippetData after the toggle has
     * already been written into it.
     */
    interface CheckBoxInteraction {
        fun onZCheckBoxType4Clicked(snippetData: CheckBoxSnippetType4Data?)
    }

    internal val checkBox: ZCheckBox
    private val titleView: ZTextView
    private val subtitleView: ZTextView

    @JvmField
    var snippetData: CheckBoxSnippetType4Data? = null
    /**
     * Delegates through a property reference, so currentData and snippetData read and write the
     * same field.
     */
    internal var currentData by ::snippetData

    /** The id of the bound checkbox snippet: forms read each box's checked state under it. */
    val checkBoxId: String?
        get() = snippetData?.id
    var interaction: CheckBoxInteraction? = interaction

    /**
     * The title click listener set here is replaced on the first setTitle call, which either sets
     * or clears it.
     */
    init {
        inflate(context, R.layout.checkbox_snippet_type_4, this)
        checkBox = findViewById(R.id.checkbox)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        titleView.setOnClickListener { refreshTitle() }
        setOnClickListener {
        }
    }

    /**
     * Takes the colour from data and falls back to the theme's themeColor500 when data is null or
     * can't be resolved. A single empty state set matches every state, so checked and unchecked
     * share one tint.
     */
    private fun setCheckBoxButtonTint(data: ColorData?) {
        val colorToUse = if (data != null) ViewUtils.getColorFromData(context, data)
            ?: ViewUtils.getColorFromThemeAttr(R.attr.themeColor500, context)
        else ViewUtils.getColorFromThemeAttr(R.attr.themeColor500, context)

        val whiteState = arrayOf(IntArray(0))
        val colors = intArrayOf(colorToUse)
        checkBox.buttonTintList = ColorStateList(whiteState, colors)
    }

    /**
     * If shouldExpand is false and the title is longer than maxCharLimit, shows the first
     * maxCharLimit characters, the delimiter, a space and the tail. For example, a limit of 10 on
     * a 25-character title keeps characters 0 to 9. Otherwise the whole title is shown.
     */
    private fun setTitle(shouldExpand: Boolean) {
        val titleData = snippetData?.titleData
        val visibleText = titleData?.text
        if (!visibleText.isNullOrEmpty() && titleData?.maxCharLimit != null && titleData.maxCharLimit!! < titleData.text!!.length && !shouldExpand) {
            // Cut the title at maxCharLimit and append a coloured "read more" tail
            val tailText = (snippetData?.titleData?.suffixButton?.text)
                ?: resources.getString(R.string.read_more_all_small)
            val tailColor = ViewUtils.getColorFromData(
                context,
                snippetData?.titleData?.suffixButton?.color
            ) ?:
            ContextCompat.getColor(
                context,
                R.color.sushi_grey_700
            )
            val toUse = ZTextData.from(12, snippetData?.titleData)
            val delimiter = resources.getString(R.string.expandable_text_delimiter)
            val maxCharLimit = titleData.maxCharLimit!!
            if (toUse.text.isEmpty()) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                ViewUtils.setTextAndVisibility(
                    titleView,
                    ZTextData.withText(
                        TextUtils.concat(
                            toUse.text.subSequence(0, maxCharLimit),
                            delimiter,
                            " ",
                            tailText
                        ),
                        toUse
                    )
                )

                // Colours only the last tailText.length characters, which is the appended tail,
                // and leaves the cut title in its own colour.
                val builder = SpannableStringBuilder(titleView.text)
                builder.setSpan(
                    ForegroundColorSpan(tailColor),
                    builder.length - tailText.length,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleView.text = builder
            }
            titleView.setOnClickListener { refreshTitle() }
        } else {
            // A full title has nothing to expand, so taps on it are cleared.
            titleView.setOnClickListener(null)
            ViewUtils.setTextAndVisibility(
                titleView, ZTextData.from(
                    12, snippetData?.titleData
                ), 0, true
            )
        }
        ViewUtils.setLayoutConfig(titleView, snippetData?.titleLayoutConfigData)
        // isVisible is null only when there is no subtitle data, and in that case the subtitle is
        // hidden here.
        val isVisible = snippetData?.subTitleData?.let { subTitleData ->
            ViewUtils.setTextAndVisibility(
                subtitleView, ZTextData.from(12, subTitleData), 0, true
            )
        }

        if (isVisible == null) {
            subtitleView.visibility = View.GONE
        }
    }

    /**
     * Null data is ignored, so the previous binding stays. The title is always redrawn collapsed,
     * so a title expanded earlier collapses again on rebind.
     */
    override fun setData(data: CheckBoxSnippetType4Data?) {
        data ?: return
        snippetData = data
        setTitle(false)

        data.checkBoxData?.apply {
            checkBox.visibility = View.VISIBLE
            setCheckBoxButtonTint(color)
            checkBox.setOnClickListener {
            }
            // Detaching the listener first stops this programmatic change from setting
            // isCheckChanged and calling interaction during binding.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = isChecked ?: false

            checkBox.setOnCheckedChangeListener(CheckBoxCheckListener(data, this@CheckBoxSnippetType4View))
            // The size "mini" scales the box to 75% on both axes, while any other value keeps full
            // size.
            checkBox.scaleX = if (size == "mini") 0.75f else 1.0f
            checkBox.scaleY = if (size == "mini") 0.75f else 1.0f
        } ?: run {
            // When there is no checkbox data the box is hidden, but the layout config and size
            // below are still applied.
            checkBox.visibility = View.GONE
        }

        ViewUtils.setLayoutConfig(checkBox, data.checkboxLayoutConfigData)
        ViewUtils.setCheckBoxSize(checkBox, data.checkboxLayoutConfigData)
    }

    private fun refreshTitle() {
        setTitle(true)
    }

    /**
     * Returns the same value as checkBoxId, which is null when nothing is bound.
     */
    fun getSnippetId(): String? {
        snippetData?.apply {
            return id
        }
        return null
    }
}
