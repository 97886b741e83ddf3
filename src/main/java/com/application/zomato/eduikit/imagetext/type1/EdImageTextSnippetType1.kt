/*
 * A recycler cell that shows an image, up to three text lines, left and right icons, a right
 * button that can act as a two-state toggle, a toggle icon and a bottom button, all filled from
 * one EdImageTextSnippetDataType1. onViewInflated looks up the child views once and wires their
 * click and tracking handlers. Those lambdas read the `data` field when they run, so they use
 * whatever setData stored last. setData stores the model, binds every child and calls
 * refreshRightButton, which can run again on its own after the toggle state or loading flag
 * changes. Taps go to the optional Interaction along with the tapped element's click action.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.ToggleActionListener
import com.application.zomato.eduikit.custom.ToggleIconView
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindButtonWithLoader
import com.application.zomato.eduikit.utils.bindImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.resolveCornerRadius
import com.application.zomato.eduikit.utils.setupTracking
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.applyTextStyle
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType1> {

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var rightIconView: StaticIconView? = null
    private var leftIconView: StaticIconView? = null
    private var imageView: ZRoundedImageView? = null
    internal var rightButton: ZButtonWithLoader? = null
    private var bottomButton: ZButton? = null
    private var leftSpace: Space? = null
    internal var toggleIconView: ToggleIconView? = null

    /**
     * This is the last non-null model given to setData. It stays null until then, so handlers that
     * fire earlier pass null actions.
     */
    internal var data: EdImageTextSnippetDataType1? = null

    override fun getLayoutId() = R.layout.image_text_snippet_type_1

    /**
     * This pixel size of the size24 dimension is used as both the width and the height of the
     * image.
     */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.size24)

    /**
     * Each callback receives the click action of the tapped element, or null when the model has
     * none for it.
     */
    interface Interaction {
        fun onTitleTapped(data: ActionItemData?)

        fun onRightIconTapped(data: ActionItemData?)

        fun onRightButtonTapped(data: ActionItemData?)

        fun onBottomButtonTapped(data: ActionItemData?)

        fun onToggleIconTapped(data: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        view.findViewById<ConstraintLayout>(R.id.root)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightIconView = view.findViewById(R.id.icon)
        leftIconView = view.findViewById(R.id.left_icon)
        rightButton = view.findViewById(R.id.right_button)
        leftSpace = view.findViewById(R.id.left_space)
        toggleIconView = view.findViewById(R.id.toggle_icon)
        bottomButton = view.findViewById(R.id.bottom_button)

        // A tap anywhere on the cell outside the wired children reports the snippet's top-level
        // clickAction as a title tap.
        setOnClickListener {
            interaction?.onTitleTapped(data?.clickAction)
        }

        // Each view gets a click listener plus a provider of the data it is tracked with
        rightIconView?.let { iconView ->
            setupTracking({
                interaction?.onRightIconTapped(data?.rightIcon?.clickAction)
            }, iconView) {
                data?.rightIcon
            }
        }

        // The reported action comes from whichever toggle state is current. If toggleButtonData is
        // null, the `let` yields null. The tracking provider below instead falls back to
        // data.rightButton in that case.
        rightButton?.let { button ->
            setupTracking({
                interaction?.onRightButtonTapped(
                    data?.toggleButtonData?.currentState?.let {
                        if (it == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                            data?.toggleButtonData?.stateSelected
                        } else {
                            data?.toggleButtonData?.stateUnselected
                        }
                    }?.clickAction
                )
            }, button) {
                if (data?.toggleButtonData != null) {
                    if (data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        data?.toggleButtonData?.stateSelected
                    } else {
                        data?.toggleButtonData?.stateUnselected
                    }
                } else {
                    data?.rightButton
                }
            }
        }

        // The toggle icon reports and tracks the state that is current when tapped. When
        // toggleIconData is null, both the action and the tracked data are null.
        toggleIconView?.let { iconView ->
            setupTracking({
                interaction?.onToggleIconTapped(
                    data?.toggleIconData?.currentState?.let {
                        if (it == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                            data?.toggleIconData?.stateSelected
                        } else {
                            data?.toggleIconData?.stateUnselected
                        }
                    }?.clickAction
                )
            }, iconView) {
                data?.toggleIconData?.let {
                    if (it.currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                        it.stateSelected
                    } else {
                        it.stateUnselected
                    }
                }
            }
        }

        bottomButton?.let { button ->
            setupTracking({
                interaction?.onBottomButtonTapped(data?.bottomButton?.clickAction)
            }, button) {
                data?.bottomButton
            }
        }
    }

    // Toggle data, when present, decides which button state is shown instead of the plain right button
    internal fun refreshRightButton() {
        // The value is read once, so both the binding and the loader decision below use the same
        // toggle data.
        val toggleButtonData = data?.toggleButtonData
        if (toggleButtonData == null) {
            rightButton?.bindButtonWithLoader(data?.rightButton)
        } else {
            rightButton?.bindButtonWithLoader(if (toggleButtonData!!.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                toggleButtonData.stateSelected
            } else {
                toggleButtonData.stateUnselected
            })
        }
        // The loader shows only when toggle data exists and its isLoading is true. For example, a
        // plain right button with toggleButtonData null always ends with the loader hidden.
        if (toggleButtonData?.isLoading == true) {
            rightButton?.showLoader(null, true)
        } else {
            rightButton?.showLoader(null, false)
        }
    }

    override fun setData(data: EdImageTextSnippetDataType1?) {
        // With null input, the method returns before anything is bound, so the views keep showing
        // the previous model and `data` is unchanged.
        this.data = data ?: return
        imageView.bindImage(data.imageData, 0.0f, imageSize, imageSize)
        imageView?.cornerRadius = data.imageData.resolveCornerRadius(resources?.getDimension(R.dimen.size_8))
        titleView?.applyTextStyle(34)
        titleView?.bindStaticTextView(data.titleData)
        subtitleView?.applyTextStyle(13)
        subtitleView?.bindStaticTextView(data.subtitleData)
        subtitle2View.bindStaticTextView(data.subtitle2Data)
        rightIconView?.bindIcon(data.rightIcon)
        leftIconView?.bindIcon(data.leftIcon)
        bottomButton?.bindButton(data.bottomButton)
        // This must come after `data` is stored above, since refreshRightButton reads the field
        // rather than taking a parameter.
        refreshRightButton()
        rightButton?.button?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.size_6)
        // This reads the visibility that the image and left icon have after the bind calls above,
        // so it must stay after them. The gap is kept only when at least one of the two is
        // visible.
        leftSpace?.visibility = if (imageView?.visibility == View.VISIBLE || leftIconView?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        toggleIconView?.setData(data.toggleIconData)
        // A new listener is installed on every bind. It lets the toggle view report the action it
        // selected itself, alongside the tracking click wired in onViewInflated.
        toggleIconView?.setInteraction(object : ToggleActionListener {
            override fun onActionSelected(data: ActionItemData?) {
                interaction?.onToggleIconTapped(data)
            }

        })
        // The right icon accepts taps only when its model carries a click action, so an icon
        // without one does not consume the touch.
        rightIconView?.isClickable = data.rightIcon?.clickAction != null
    }

    companion object {
        const val ZERO = 0
    }
}
