/*
 * Bottom part of a spotlight snippet, holding a title, a subtitle and a button with a loader.
 * setData stores the model in containerData, fills the texts and then calls updateButtonState. The
 * click handler and the tracking lambda do not cache anything; they read containerData again at
 * click time, so they always follow the latest bound model. When toggleButtonData is present it
 * replaces the plain button, and its currentState picks the selected or unselected variant. Clicks
 * reach a caller only after setInteraction or a direct assignment of actionListener.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2.containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotLightContainerType1
import com.application.zomato.eduikit.utils.setButtonData
import com.application.zomato.eduikit.utils.setTextData
import com.application.zomato.eduikit.utils.setTrackedClickListener
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DSpotlightBottomContainerType1
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE) :
    FrameLayout(context, attrs, defStyleAttr), DataBindable<SpotLightContainerType1> {

    @JvmField
    val titleView: StaticTextView
    @JvmField
    val subtitleView: StaticTextView
    @JvmField
    val buttonView: ZButtonWithLoader

    // Data model of the snippet
    @JvmField
    var containerData: SpotLightContainerType1? = null

    companion object {
        const val DEFAULT_STYLE = 0
    }

    init {
        // The layout is attached to this view, so the findViewById calls below must come after the
        // inflate.
        View.inflate(context, R.layout.spotlight_container_type_1, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        buttonView = findViewById(R.id.button)

        // Tracking data follows the button currently shown: the toggle's current state or the plain button
        setTrackedClickListener(View.OnClickListener { onButtonClick() }, buttonView) {
            if (containerData?.toggleButtonData != null) {
                if (containerData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED)
                    containerData?.toggleButtonData?.stateSelected
                else
                    containerData?.toggleButtonData?.stateUnselected
            } else {
                containerData?.button
            }
        }
    }

    interface ActionListener {
        fun onAction(actionData: ActionItemData?)
    }

    @JvmField
    var actionListener: ActionListener? = null

    // containerData is assigned before the null check, so binding null clears the model used by
    // clicks but leaves the old texts and button on screen.
    override fun setData(data: SpotLightContainerType1?) {
        containerData = data
        data ?: return
        titleView.setTextData(data.title)
        subtitleView.setTextData(data.subtitle)
        updateButtonState()
    }

    // This uses the same selection as the tracking lambda, so the action sent matches the button
    // variant that is tracked. If actionListener is null, the click is simply dropped.
    private fun onButtonClick() {
        if (containerData?.toggleButtonData != null)
            actionListener?.onAction(if (containerData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED)
            containerData?.toggleButtonData?.stateSelected?.clickAction else containerData?.toggleButtonData?.stateUnselected?.clickAction)
        else
            actionListener?.onAction(containerData?.button?.clickAction)
    }

    // This is public so a caller can redraw after changing the toggle state or isLoading without
    // binding the texts again. Any currentState other than SELECTED, including null, shows the
    // unselected variant.
    fun updateButtonState() {
        if (containerData?.toggleButtonData != null) {
            when (containerData?.toggleButtonData?.currentState) {
                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> buttonView.setButtonData(containerData?.toggleButtonData?.stateSelected)
                else -> buttonView.setButtonData(containerData?.toggleButtonData?.stateUnselected)
            }
        } else {
            buttonView.setButtonData(containerData?.button)
        }

        // The loader is shown only when isLoading is exactly true; a null toggle or a null flag
        // hides it. A plain button therefore never shows the loader.
        if (containerData?.toggleButtonData?.isLoading == true) {
            buttonView.showLoader(null, shouldShow = true)
        } else {
            buttonView.showLoader(null, shouldShow = false)
        }
    }

    fun setInteraction(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }
}
