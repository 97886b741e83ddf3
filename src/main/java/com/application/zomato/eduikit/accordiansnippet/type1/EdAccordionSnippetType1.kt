/*
 * Renders an expandable card with three parts. The header holds an image, texts, a tag and two
 * toggle buttons; the middle is a collapsible list of text rows; the bottom is a button with a
 * loader. onViewInflated finds the views and attaches listeners once, then setData fills them from
 * an EdAccordionSnippetDataType1 and keeps that object. Tapping the cell flips the stored
 * middleContainerIsVisible flag and re-applies both toggles, so expanded state lives in the data
 * object and returns when the same object is rebound. Button taps go to the Interaction with the
 * current data; the cell runs no action itself.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.setToRoundedImageIfNotNull
import com.application.zomato.eduikit.utils.setToStatefulButtonIfNotNull
import com.application.zomato.eduikit.utils.setToStaticTextViewIfNotNull
import com.application.zomato.eduikit.utils.setToTagIfNotNull
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdAccordionSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdAccordionSnippetDataType1> {

    /**
     * Gets each button tap as the click action of the state on screen, plus the bound item. Both
     * may be null before any binding, and with no interaction taps reach nothing.
     */
    interface Interaction {
        fun onAction(actionItemData: ActionItemData?, edAccordionSnippetDataType1: EdAccordionSnippetDataType1?)
    }

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var tagView: ZTag? = null
    private var rightButton: ZButton? = null
    private var topRightButton: ZButton? = null
    private var middleContainer: LinearLayout? = null
    private var separator: ZSeparator? = null
    /**
     * Set only by a non-null setData; the listeners read this field at click time, so they act on
     * whatever item is bound when the tap happens.
     */
    private var data: EdAccordionSnippetDataType1? = null
    // The click dispatchers read the bound data under this name.
    val currentData: EdAccordionSnippetDataType1? get() = data
    private var bottomContainerButton: ZButtonWithLoader? = null

    // The button whose loader follows the data's loading flag; payload updates show it here.
    internal val loaderButton: ZButtonWithLoader?
        get() = bottomContainerButton

    override fun getLayoutId(): Int {
        return R.layout.accordian_snippet_type_1
    }

    /**
     * Runs before any setData, so the listeners below cannot capture data and must read the field
     * when clicked.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        tagView = view.findViewById(R.id.tag)
        rightButton = view.findViewById(R.id.rightButton)
        topRightButton = view.findViewById(R.id.topRightButton)
        middleContainer = view.findViewById(R.id.middle_container)
        separator = view.findViewById(R.id.separator_2)
        bottomContainerButton = view.findViewById(R.id.bottom_container_button)
        rightButton?.let {
            TrackingUtils.setTrackingClickListener({ _ ->
                val toggleButtonData = data?.topContainerRightButtonData
                // Sends the action of the state now shown: expanded means stateSelected, collapsed
                // means stateUnselected, matching updateRightButton.
                val buttonData = if (data?.middleContainerIsVisible == true) toggleButtonData?.stateSelected else toggleButtonData?.stateUnselected
                interaction?.onAction(buttonData?.clickAction, data)
            }, it, {
                // Tracks the button data of the state the toggle switches to
                if (data?.topContainerRightButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                    data?.topContainerRightButtonData?.stateUnselected
                } else {
                    data?.topContainerRightButtonData?.stateSelected
                }
            })
        }
        topRightButton?.let {
            TrackingUtils.setTrackingClickListener({ _ ->
                val toggleButtonData = data?.topContainerTopRightButtonData
                // Same rule as the right button, applied to the top-right toggle's data.
                val buttonData = if (data?.middleContainerIsVisible == true) toggleButtonData?.stateSelected else toggleButtonData?.stateUnselected
                interaction?.onAction(buttonData?.clickAction, data)
            }, it, {
                // Tracks the button data of the state the toggle switches to
                if (data?.topContainerTopRightButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                    data?.topContainerTopRightButtonData?.stateUnselected
                } else {
                    data?.topContainerTopRightButtonData?.stateSelected
                }
            })
        }
        // A tap on the rest of the cell only expands or collapses the middle section and never
        // calls the Interaction.
        this.setOnClickListener {
            toggleMiddleContainer()
        }

        bottomContainerButton?.let {
            TrackingUtils.setTrackingClickListener({ _ ->
                interaction?.onAction(data?.bottomContainerButtonData?.clickAction, data)
            }, it, { data })
        }
    }

    override fun setData(data: EdAccordionSnippetDataType1?) {
        // A null item leaves the previous binding and views as they were.
        data ?: return

        this.data = data

        imageView?.setToRoundedImageIfNotNull(data.topContainerImageData)
        titleView?.setToStaticTextViewIfNotNull(data.topContainerTitleData)

        subtitleView?.setToStaticTextViewIfNotNull(data.topContainerSubtitleData)

        subtitle2View?.setToStaticTextViewIfNotNull(data.topContainerSubtitle2Data)
        tagView?.setToTagIfNotNull(data.topContainerTagData, null)
        // Padding is applied on every bind, whether or not tag data is present.
        tagView?.let {
            ViewUtils.setPaddingFromResources(it,
                R.dimen.size_8,
                R.dimen.dimen_4,
                R.dimen.size_8,
                R.dimen.dimen_4)
        }

        // Both toggles read middleContainerIsVisible from this.data, so they must run after the
        // assignment above.
        updateTopRightButton()
        updateRightButton()

        // Only the presence of separator2Data matters; none of its fields are read.
        if (data.separator2Data != null) {
            separator?.visibility = View.VISIBLE
        } else {
            separator?.visibility = View.GONE
        }

        bottomContainerButton?.let {
            ZButtonWithLoader.updateButtonDataAndVisibility(it, data.bottomContainerButtonData)
        }
        // A null isLoading counts as not loading.
        bottomContainerButton?.showLoader(null, data.isLoading == true)
        bottomContainerButton?.button?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_4)
        // The middle views are rebuilt on every bind, so a recycled cell does not pile up old
        // rows. apply runs even if middleContainer was not found; its addView calls then do
        // nothing.
        middleContainer?.removeAllViews().apply {
            // separator1Data adds one divider as the first child, above the text rows.
            if (data.separator1Data != null) {
                val separatorView = ZSeparator(context)
                ViewUtils.setMarginsFromResources(separatorView,
                    end = R.dimen.size_8
                )
                separatorView.setSeparatorColor(resources.getColor(R.color.color_white_trans_ten))
                middleContainer?.addView(separatorView)
            }
            if (data.middleContainerData != null) {
                // Each entry becomes its own StaticTextView. For example, three entries plus
                // separator1Data give four children: the divider, then the three rows in list
                // order.
                data.middleContainerData?.forEach {
                    val staticTextView = StaticTextView(context)
                    staticTextView.setToStaticTextViewIfNotNull(it)
                    ViewUtils.setPaddingFromResources(
                        staticTextView,
                        R.dimen.sushi_spacing_femto, R.dimen.size_8, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
                    )
                    middleContainer?.addView(staticTextView)
                }
            }
            // A null flag is treated as collapsed.
            if (data.middleContainerIsVisible == true) {
                middleContainer?.visibility = View.VISIBLE
            } else {
                middleContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the flag into the bound data object itself, so the next setData with that object
     * restores it. Example: with the flag false, a tap shows the section, sets the flag true and
     * switches both toggles to stateSelected.
     */
    fun toggleMiddleContainer() {
        if (data?.middleContainerIsVisible == true) {
            middleContainer?.visibility = View.GONE
            data?.middleContainerIsVisible = false
        } else {
            middleContainer?.visibility = View.VISIBLE
            data?.middleContainerIsVisible = true
        }
        updateRightButton()
        updateTopRightButton()
    }

    /**
     * The state shown comes from middleContainerIsVisible, not from the toggle data's currentState
     * field.
     */
    fun updateRightButton() {
        val buttonData = if (data?.middleContainerIsVisible == true) {
            data?.topContainerRightButtonData?.stateSelected
        } else {
            data?.topContainerRightButtonData?.stateUnselected
        }
        rightButton?.setToStatefulButtonIfNotNull(buttonData)
    }

    /**
     * Same selection as updateRightButton, for topContainerTopRightButtonData.
     */
    fun updateTopRightButton() {
        val buttonData = if (data?.middleContainerIsVisible == true) {
            data?.topContainerTopRightButtonData?.stateSelected
        } else {
            data?.topContainerTopRightButtonData?.stateUnselected
        }
        topRightButton?.setToStatefulButtonIfNotNull(buttonData)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
