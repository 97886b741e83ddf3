/*
 * Renders a card view with an optional top section (checkbox, title, subtitle and suffix icon) and
 * an optional bottom section (separator, button and a generated list of extra button rows). The
 * constructor inflates the layout, caches the child views and wires the fixed click listeners
 * once. Those listeners read the current data field at click time, so setData only swaps the data
 * and refreshes the views. User actions go to the InteractionListener. Checkbox toggles go through
 * CheckedChangeListener, which also updates the data.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type6.ActionClickListener
import com.application.zomato.eduikit.imagetext.type6.SecondaryClickListener
import com.application.zomato.eduikit.imagetext.type6.SnippetClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.referralScratchCard.ActionClickListener as ButtonActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.TouchAreaExpander
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZCheckboxType5Snippet : ConstraintLayout, DataBindable<CheckBoxSnippetType5Data> {
    /**
     * Unlike the other child views, this one is visible across the module. Its change listener is
     * replaced on every setData call.
     */
    internal val checkBox: ZCheckBox
    private val title: ZTextView
    private val subtitle: ZTextView
    private val topContainer: LinearLayout
    private val bottomContainer: FrameLayout
    private val separator: ZSeparator
    private val button: ZButton
    private val checkboxFrame: View
    private val bottomContainerLayout: LinearLayout
    private val suffixIcon: ZIconFontTextView

    /**
     * Receives all user actions. It can be passed to the constructor or assigned later, and each
     * callback is skipped while it is null.
     */
    var interaction: InteractionListener? = null

    /**
     * Holds the last value passed to setData, which may be null. The click lambdas and the alpha
     * loop read it when they run instead of capturing a copy.
     */
    @JvmField
    var data: CheckBoxSnippetType5Data? = null

    interface InteractionListener {
        fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data)

        fun onZCheckBoxType5Clicked(actionItemData: ActionItemData?)

        fun onZCheckBoxType5SuffixIconClicked(actionItemData: ActionItemData?)

        fun onBottomContainerButtonClicked(actionItemData: ActionItemData?)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        interactionListener: InteractionListener? = null
    ) : super(context, attrs, defStyle) {
        interaction = interactionListener

        // The layout must be attached to this view before any findViewById call below can find its
        // children.
        inflate(context, R.layout.checkbox_snippet_type_5, this)

        checkBox = findViewById(R.id.checkbox)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)

        topContainer = findViewById(R.id.top_container)
        bottomContainer = findViewById(R.id.bottom_container)
        separator = findViewById(R.id.separator)
        button = findViewById(R.id.button)

        checkboxFrame = findViewById(R.id.checkbox_frame)
        bottomContainerLayout = findViewById(R.id.bottom_container_ll)
        suffixIcon = findViewById(R.id.title_suffix_icon)

        // The trailing lambda supplies the tracking payload at click time. A tap before any data
        // is bound passes a null click action instead of stale data.
        ViewUtils.setClickListenerWithTracking({ interaction?.onZCheckBoxType5Clicked(data?.topContainerData?.clickAction) }, topContainer) { data?.topContainerData }

        // A tap on the bottom container does what its button does, unless the container is disabled.
        ViewUtils.setClickListenerWithTracking({
            // A null isDisabled counts as enabled, because only an explicit true blocks the
            // callback.
            if (data?.bottomContainerData?.isDisabled != true) {
                interaction?.onBottomContainerButtonClicked(data?.bottomContainerData?.buttonData?.clickAction)
            }
        }, bottomContainer) { data?.bottomContainerData }

        ViewUtils.setClickListenerWithTracking(SnippetClickListener(this, 4), button) { data?.bottomContainerData?.buttonData }

        ViewUtils.setClickListenerWithTracking(ActionClickListener(this, 3), checkboxFrame) {
            data?.topContainerData?.checkBoxData
        }

        ViewUtils.setClickListenerWithTracking(SecondaryClickListener(this, 3), suffixIcon) {
            data?.topContainerData?.suffixIconData
        }

        // Converts 50dp to pixels with the system display metrics, for example 150 px at density
        // 3.0. The expander is posted, so it runs on a later UI-thread pass after the constructor
        // returns.
        val expandedHitArea = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt()
        topContainer.post(TouchAreaExpander(suffixIcon, expandedHitArea, topContainer))

        // Sets horizontal padding only, with macro spacing at the start and extra spacing at the
        // end.
        setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra), 0)
    }

    /**
     * Rebuilds the extra rows from scratch on every bind, so a rebound view never keeps rows from
     * earlier data. A null list hides the row area and gives base top padding. A non-null list,
     * even an empty one, shows the area with the smaller femto top padding and no rows.
     */
    private fun setBottomContainerItems(itemsData: List<CheckBoxSnippetType5Data.BottomContainerItemData>?) {
        val container = bottomContainerLayout
        // Old rows are cleared first, so calling setData repeatedly does not pile up duplicate
        // rows.
        container.removeAllViewsInLayout()

        val spacingBase = R.dimen.sushi_spacing_base
        if (itemsData != null) {
            // Adjust the top padding accordingly
            bottomContainer.setPadding(bottomContainer.paddingStart,
                    ViewUtils.getDimenPx(R.dimen.sushi_spacing_femto, context),
                    bottomContainer.paddingRight,
                    bottomContainer.paddingBottom)

            container.visibility = View.VISIBLE
            // Each item becomes a vertical column holding its own separator and button. For
            // example, three items give three columns, and only the first two get base bottom
            // padding.
            itemsData.forEachIndexed { index, bottomItem ->
                val isLastItem = itemsData.lastIndex == index

                val frameLayout = LinearLayout(context)
                frameLayout.orientation = LinearLayout.VERTICAL
                frameLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val separator = ZSeparator(context)
                separator.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                ViewUtils.setupSeparator(separator, bottomItem.topSeparatorData)
                frameLayout.addView(separator)

                val button = ZButton(context)
                button.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                button.setButtonData(bottomItem.buttonData, R.dimen.dimen_0)
                // The button gets its own tracked listener. The whole column gets another listener
                // below, so a tap outside the button still counts, using the same button data for
                // tracking.
                ViewUtils.setClickListenerWithTracking(ButtonActionClickListener(3, this,
                        bottomItem.buttonData), button) { bottomItem.buttonData }
                ViewUtils.setMargins(button, start =  spacingBase)
                frameLayout.addView(button)

                if (isLastItem.not()) {
                    ViewUtils.setPaddings(frameLayout, bottom =  spacingBase)
                }

                ViewUtils.setClickListenerWithTrackingData(CheckBoxType5ClickListener(this, bottomItem, 0),
                        frameLayout, bottomItem.buttonData)

                container.addView(frameLayout)
            }
        } else {
            // Adjust the top padding accordingly
            bottomContainer.setPadding(bottomContainer.paddingStart,
                    ViewUtils.getDimenPx(R.dimen.sushi_spacing_base, context),
                    bottomContainer.paddingRight,
                    bottomContainer.paddingBottom)
            container.visibility = View.GONE
        }
    }

    /**
     * Null is stored but returns early, so the views keep showing the previous binding.
     */
    override fun setData(data: CheckBoxSnippetType5Data?) {
        this.data = data
        if (data == null) return

        if (data.topContainerData != null) {
            val containerData = data.topContainerData

            topContainer.visibility = View.VISIBLE

            ViewUtils.setIconData(suffixIcon, containerData.suffixIconData)

            ViewUtils.setTextData(title, ZTextData.create(14, containerData.titleData,
                    colorRes = R.color.sushi_grey_800))
            ViewUtils.setTextData(subtitle, ZTextData.create(12, containerData.subtitleData,
                    colorRes = R.color.sushi_grey_600))
        } else {
            topContainer.visibility = View.GONE
        }

        if (data.bottomContainerData != null) {
            val bottomContainerData = data.bottomContainerData

            bottomContainer.visibility = View.VISIBLE

            ViewUtils.setupSeparator(separator, bottomContainerData.topSeparatorData, R.color.sushi_grey_200)
            ZButton.setupButton(button, bottomContainerData.buttonData)
            // Track the button impression only once
            val trackedButtonData = bottomContainerData.buttonData
            // The isTracked flag lives on the button data object, so the impression fires once per
            // data instance even if the same data is bound again. The flag is set even when no
            // tracker provider exists, so that data never sends an impression later.
            if (trackedButtonData != null && !trackedButtonData.isTracked) {
                val tracker = if (AtomicUiKit.dataTrackerProvider != null) UIKitDataTrackerProviderImpl else null
                tracker?.trackImpression(this.data?.bottomContainerData?.buttonData)
                trackedButtonData.isTracked = true
            }
            setBottomContainerItems(bottomContainerData.itemsData)
        } else {
            bottomContainer.visibility = View.GONE
        }

        val checkBoxData = data.topContainerData?.checkBoxData
        if (checkBoxData != null) {
            checkBox.visibility = View.VISIBLE
            checkboxFrame.visibility = View.VISIBLE

            // The old listener is detached before isChecked is restored from the data. Otherwise
            // the programmatic change would fire CheckedChangeListener, which writes back, tracks
            // a click and notifies the interaction listener.
            checkBox.setOnCheckedChangeListener(null)
            // A null isChecked shows as unchecked, and a null isDisabled below counts as enabled.
            checkBox.isChecked = checkBoxData.isChecked == true
            val disabled = checkBoxData.isDisabled == true
            checkBox.isEnabled = !disabled
            checkBox.isClickable = !disabled

            // The listener is a fresh object per bind, holding this data and this checkBoxData, so
            // later toggles update the currently bound model.
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(data, checkBoxData, this))

            val checkboxColor = checkBoxData.color

            val defaultGreyColor = ContextCompat.getColor(context, R.color.sushi_grey_200)
            val colorStateLists = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_enabled)
            )

            if (disabled) {
                // An empty state spec matches every state, so a disabled box is grey whether
                // checked or not.
                val states = arrayOf(IntArray(0))
                val colors = intArrayOf(defaultGreyColor)
                checkBox.buttonTintList = ColorStateList(states, colors)
            } else {
                // Uses the theme's color500 when the data has no color or when its color cannot be
                // resolved. The chosen color is applied to all three state sets.
                val colorMain = if (checkboxColor != null) {
                    ViewUtils.getColorFromData(context, checkboxColor) ?: ViewUtils.getThemeColor(R.attr.themeColor500, context)
                } else {
                    ViewUtils.getThemeColor(R.attr.themeColor500, context)
                }

                val colors = intArrayOf(colorMain, colorMain, colorMain)
                checkBox.buttonTintList = ColorStateList(colorStateLists, colors)
            }
        } else {
            checkBox.visibility = View.GONE
            checkboxFrame.visibility = View.GONE
        }

        // The data's alpha, or 1f when the data or its alpha is null, is applied to every direct
        // child view instead of to this layout itself.
        for (i in 0 until childCount) {
            getChildAt(i).alpha = this@ZCheckboxType5Snippet.data?.alpha ?: 1f
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
