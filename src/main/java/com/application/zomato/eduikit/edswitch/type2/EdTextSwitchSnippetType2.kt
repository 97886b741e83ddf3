/*
 * A list cell that shows a title, an optional button and a row of icon toggles built from its
 * bound data. onViewInflated looks up the title, button and toggle container and wires the
 * button's tracked click. setData then binds the text and button and rebuilds the toggle row,
 * making one icon view per EdSwitchData, styling it through styleSwitchItem and sending taps to
 * the SwitchInteraction given to the constructor. The bound item is kept in `data`, so tap
 * handlers read the latest identity and the view renderer can restyle children in place. setData
 * needs onViewInflated to have run first, since until then the view fields are null and every `?.`
 * step on them is skipped.
 */
package com.application.zomato.eduikit.edswitch.type2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.edition.commons.filters.FilterClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class EdTextSwitchSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: SwitchInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSwitchSnippetDataType2> {
    interface SwitchInteraction {
        fun onActionClicked(actionData: ActionItemData?)
        /**
         * Receives the tapped item together with the identity of whatever data is bound at the
         * time of the tap.
         */
        fun onSwitchClicked(data: EdSwitchData, identity: EdIdentificationData?)
    }

    var titleView: StaticTextView? = null
    var buttonView: ZButton? = null
    var switchContainer: LinearLayout? = null
    /**
     * Without a distinct JVM name, the property's generated setter and the setData override would
     * have the same JVM signature and the class would not compile.
     */
    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: EdTextSwitchSnippetDataType2? = null
    /**
     * Whole-pixel radius, read once at construction and used for both each toggle's rounded
     * background and the container's outline corners.
     */
    val cornerRadius: Float = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose).toFloat()

    /**
     * The background uses selectedConfig's colour when the item is selected, falling back to white
     * when the container is missing or the colour does not resolve; unselected items are
     * transparent. The renderer also calls this on payload updates, so it must only restyle the
     * view and never attach listeners.
     */
    fun styleSwitchItem(item: EdSwitchData, view: View) {
        val selectedBgColor = if (item.isSelected) {
            switchContainer?.context?.let { ctx ->
                ViewUtils2.resolveColor(ctx, item.selectedConfig?.bgColor)
            } ?: resources.getColor(R.color.sushi_white)
        } else {
            resources.getColor(R.color.color_transparent)
        }

        // Only icon views get an icon and tint; any other view just gets the rounded background
        // below.
        if (view is ZIconFontTextView) {
            if (item.isSelected) {
                ViewUtils2.setIconData(view, item.icon)
                view.setTextColor(
                    switchContainer?.context?.let { ctx ->
                        ViewUtils2.resolveColor(ctx, item.selectedConfig?.iconColor)
                    } ?: resources.getColor(R.color.sushi_grey_900)
                )
            } else {
                // Both branches set the same icon, and only the tint differs: the selected
                // fallback is grey 900 and the unselected fallback is grey 200.
                ViewUtils2.setIconData(view, item.icon)
                view.setTextColor(
                    switchContainer?.context?.let { ctx ->
                        ViewUtils2.resolveColor(ctx, item.unselectedConfig?.iconColor)
                    } ?: resources.getColor(R.color.sushi_grey_200)
                )
            }
        }

        ViewUtils2.applyRoundedBackground(view, selectedBgColor, cornerRadius)
    }

    override fun getLayoutId(): Int {
        return R.layout.text_toggle_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        buttonView = view.findViewById(R.id.button)
        switchContainer = view.findViewById(R.id.switch_container)
        // The lambda reads `data` on each tap, so tracking uses the button of the item bound at
        // that moment rather than at inflation.
        buttonView?.let { button ->
            TrackingUtils.setTrackingClickListener(
                FilterClickListener(this, 1),
                button
            ) {
                data?.button
            }
        }
    }

    override fun setData(data: EdTextSwitchSnippetDataType2?) {
        val spacing = cornerRadius
        // A null item returns here and leaves the previous contents and `data` as they were.
        data ?: return
        this.data = data
        AtomicViewBinder.setTextData(titleView, data.title)
        AtomicViewBinder.setButtonData(buttonView, data.button)
        // Clearing first keeps a recycled cell from adding new toggles after ones left over from
        // an earlier item.
        switchContainer?.removeAllViews()
        // Three outcomes: a null list or an empty list hides and clears the container, while a
        // non-empty list shows it, outlines it and rebuilds its toggles.
        data.switch?.let { switchList ->
            switchContainer?.visibility = VISIBLE
            switchContainer?.background = null
            if (switchList.isNotEmpty()) {
                switchContainer?.visibility = VISIBLE

                val switchContainerBgColor = resources.getColor(R.color.color_transparent)
                val borderColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_SUBTLE)
                val stroke = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                // Eight equal radii, one x/y pair for each corner, with a stroke as wide as the
                // pico spacing in the subtle border colour.
                ViewUtils2.applyStrokedBackground(
                    switchContainer,
                    switchContainerBgColor,
                    floatArrayOf(spacing, spacing, spacing, spacing, spacing, spacing, spacing, spacing),
                    borderColor,
                    stroke,
                    null,
                    null
                )
                ViewUtils2.setRoundedBackgroundColor(switchContainer, resources.getColor(R.color.sushi_grey_050), spacing)
                switchContainer?.removeAllViews()

                // Toggles are added in list order, so child index equals list index, which the
                // renderer relies on when it restyles by position.
                switchList.forEachIndexed { index, item ->
                    val itemView = ZIconFontTextView(switchContainer?.context!!).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER
                        ViewUtils2.setPaddingFromResources(
                            this,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini
                        )
                    }
                    styleSwitchItem(item, itemView)

                    // The mini margin goes only on the second toggle onward; with three items, the
                    // second and third get it and the first does not.
                    if (index != 0) {
                        ViewUtils2.setMarginsFromResources(itemView, R.dimen.sushi_spacing_mini)
                    }

                    switchContainer?.addView(itemView)
                    // Each shown toggle is tracked as an impression, once the atomic config is
                    // initialised; taps are tracked by the click listener below.
                    val trackerProvider = if (AtomicInitKt.communicator != null) UIKitDataTrackerProviderImpl.instance else null
                    trackerProvider?.run {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            this,
                            item.selectedConfig
                        )
                    }

                    // A tap plays haptic feedback and then reports the item and
                    // `this.data?.identity`, which is read at tap time. Nothing here flips
                    // isSelected; a toggle only changes look when new data or an
                    // UpdateSwitchContainer2ItemsPayload arrives.
                    TrackingUtils.setTrackingClickListener(
                        View.OnClickListener {
                            itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            interaction?.onSwitchClicked(item, this.data?.identity)
                        },
                        itemView
                    ) {
                        item.selectedConfig
                    }
                }
            } else {
                switchContainer?.visibility = GONE
                switchContainer?.removeAllViews()
            }
        } ?: run {
            switchContainer?.visibility = GONE
            switchContainer?.removeAllViews()
        }
    }
}
