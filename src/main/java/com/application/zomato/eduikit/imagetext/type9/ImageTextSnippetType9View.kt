/*
 * Shows an image-and-text snippet with a title, subtitle, icon, rounded image and a two-state
 * toggle button, and reports taps to an Interaction. Views are looked up once in onViewInflated;
 * before that the view fields are null and the safe calls skip them. setData keeps the snippet
 * data, binds each part and then draws the button for the data's current toggle state.
 * setToggleButton binds the matching button and writes the state back into the held data, so the
 * click listener, which reads that state at tap time, acts on the button last bound.
 */
package com.application.zomato.eduikit.imagetext.type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType9View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(
    mContext,
    attrs,
    defStyleAttr
),
    DataBindable<EdImageTextSnippetDataType9> {

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var iconView: StaticIconView? = null
    private var imageView: ZRoundedImageView? = null
    private var toggleButton: ZButton? = null
    /**
     * Last snippet given to setData. The click listeners read it at tap time, and setToggleButton
     * changes its toggle state in place.
     */
    internal var data: EdImageTextSnippetDataType9? = null

    override fun getLayoutId() = R.layout.ed_image_text_snippet_type_9

    override fun onViewInflated(layout: View) {
        super.onViewInflated(layout)
        titleView = layout.findViewById(R.id.title)
        subtitleView = layout.findViewById(R.id.subtitle)
        iconView = layout.findViewById(R.id.icon)
        imageView = layout.findViewById(R.id.image)
        toggleButton = layout.findViewById(R.id.button)
        // A tap on the whole cell sends the click action only when the data has one. With no data
        // or no action, the tap does nothing.
        setOnClickListener {
            data?.clickAction?.let { action ->
                interaction?.onSnippetClick(action)
            }
        }
        titleView?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.size_8)
        subtitleView?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.size_8)

        toggleButton?.apply {
            // The button of the toggle state shown now; its action goes to the interaction and it
            // is what the tap is tracked with. A state without a button gives a null action.
            val currentStateButton = {
                data?.toggleButtonData?.let { toggleButtonData ->
                    if (toggleButtonData.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        toggleButtonData.stateSelected
                    } else {
                        toggleButtonData.stateUnselected
                    }
                }
            }
            // Both lambdas call currentStateButton again on every tap instead of capturing a
            // button now, so they see a toggle state that changed after inflation.
            TrackingUtils.setTrackedClickListener(
                { interaction?.onButtonClick(currentStateButton()?.clickAction) },
                this
            ) { currentStateButton() }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType9?) {
        // Null data is ignored, so the last bound content and the held data stay as they were.
        data ?: return
        this.data = data
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.subtitleData)
        }

        StaticTextViewUtils.bindIcon(
            iconView = iconView,
            iconData = data.iconData
        )
        SnippetDataConverter.loadImage(
            view = imageView,
            imageData = data.imageData
        )
        // The corner radius comes from the image data, with the dimen_0 resource passed as the
        // default.
        imageView?.let {
            it.setCornerRadius(
                SnippetDataConverter.getCornerRadius(
                    imageData = data.imageData,
                    defaultRadius = resources?.getDimension(R.dimen.dimen_0)
                )
            )
        }
        // Draws the toggle for the state stored in this data; a later payload can change it
        // through setToggleState.
        setToggleButton(state = this.data?.toggleButtonData?.currentState)
    }

    private fun setToggleButton(state: ToggleButtonState?) {
        // The selected state binds stateSelected, and a null or any other state binds
        // stateUnselected. The state is then written into the held data, so a SELECTED payload
        // makes the next tap use the click action of stateSelected.
        data?.toggleButtonData?.let {
            if (state == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                toggleButton?.let { button ->
                    AtomicViewBinder.bindButton(button, it.stateSelected)
                }
            } else {
                toggleButton?.let { button ->
                    AtomicViewBinder.bindButton(button, it.stateUnselected)
                }
            }
            data?.toggleButtonData?.let { data ->
                data.currentState = state
            }
        } ?: run {
            // Without toggle data the button is hidden, and the held state is left unchanged.
            toggleButton?.visibility = View.GONE
        }
    }

    /**
     * Entry point for the renderer's toggle payload. It only rebinds the button and records the
     * state, without touching the rest of the cell.
     */
    fun setToggleState(state: ToggleButtonState?) {
        setToggleButton(state = state)
    }

    /**
     * Tap callbacks: onSnippetClick gets the cell's click action, and onButtonClick gets the
     * action of the toggle button now shown, which may be null.
     */
    interface Interaction {
        fun onSnippetClick(data: ActionItemData?)
        fun onButtonClick(data: ActionItemData?)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
